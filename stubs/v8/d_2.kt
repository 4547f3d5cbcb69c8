// Stands in for kotlin-reflect's DescriptorUtilsKt (R8 name): a = declaresOrInheritsDefaultValue, f = classId,
// j = module. Descriptor resolution is not part of this app, so they refuse.
package v8

object d_2 {
    fun a(parameter: T7.T_2): Boolean = throw UnsupportedOperationException()
    fun f(descriptor: Q7.ClassDescriptor): Any? = throw UnsupportedOperationException()
    fun j(descriptor: Q7.ClassDescriptor): Any = throw UnsupportedOperationException()
}
