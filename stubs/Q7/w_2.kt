// Stands in for kotlin-reflect's FindClassInModuleKt (R8 name): e = findClassifierAcrossModuleDependencies.
// Module lookup is not part of this app, so it refuses.
package Q7

object w_2 {
    fun e(module: Any, classId: Any): Any? = throw UnsupportedOperationException()
}
