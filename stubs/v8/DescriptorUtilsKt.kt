// Stands in for kotlin-reflect's DescriptorUtilsKt: a = declaresOrInheritsDefaultValue, f = classId,
// j = module. Descriptor resolution is not part of this app, so they refuse.
package v8

object DescriptorUtilsKt {
    fun a(parameter: T7.ValueParameterDescriptorImpl): Boolean = throw UnsupportedOperationException()
    fun f(descriptor: Q7.ClassDescriptor): Any? = throw UnsupportedOperationException()
    fun j(descriptor: Q7.ClassDescriptor): Any = throw UnsupportedOperationException()
}
