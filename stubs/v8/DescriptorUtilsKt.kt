// Stands in for kotlin-reflect's DescriptorUtilsKt: the members the code calls. Descriptor resolution is not part of this app, so they refuse.
package v8

object DescriptorUtilsKt {
    fun declaresOrInheritsDefaultValue(parameter: T7.ValueParameterDescriptorImpl): Boolean = throw UnsupportedOperationException()
    fun getClassId(descriptor: Q7.ClassDescriptor): Any? = throw UnsupportedOperationException()
    fun getModule(descriptor: Q7.ClassDescriptor): Any = throw UnsupportedOperationException()
}
