// Stands in for kotlin-reflect's FindClassInModuleKt: e = findClassifierAcrossModuleDependencies,
// i = packageFragments.
// Module lookup is not part of this app: e refuses, i finds no fragments.
package Q7

object FindClassInModuleKt {
    fun e(module: Any, classId: Any): Any? = throw UnsupportedOperationException()

    @JvmStatic
    fun i(module: Any, fqName: Any): Any = ArrayList<Any>()
}
