// Stands in for kotlin-reflect's FindClassInModuleKt (R8 name): e = findClassifierAcrossModuleDependencies,
// i = packageFragments.
// Module lookup is not part of this app: e refuses, i finds no fragments.
package Q7

object w_2 {
    fun e(module: Any, classId: Any): Any? = throw UnsupportedOperationException()

    @JvmStatic
    fun i(module: Any, fqName: Any): Any = ArrayList<Any>()
}
