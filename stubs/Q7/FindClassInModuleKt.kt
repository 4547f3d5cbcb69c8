// Stands in for kotlin-reflect's FindClassInModuleKt: findClassifierAcrossModuleDependencies, and
// i = packageFragments.
// Module lookup is not part of this app: the first refuses, i finds no fragments.
package Q7

object FindClassInModuleKt {
    fun findClassifierAcrossModuleDependencies(module: Any, classId: Any): Any? = throw UnsupportedOperationException()

    @JvmStatic
    fun i(module: Any, fqName: Any): Any = ArrayList<Any>()
}
