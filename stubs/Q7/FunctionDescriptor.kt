// Stands in for kotlin-reflect's FunctionDescriptor: the members the code calls, as functions.
package Q7

interface FunctionDescriptor {
    val name: Any
    fun getValueParameters(): List<T7.ValueParameterDescriptorImpl>
    fun getContainingDeclaration(): Any
    fun getOverriddenDescriptors(): Collection<FunctionDescriptor>
    fun getReturnType(): F8.KotlinType?
    fun getTypeParameters(): List<TypeParameterDescriptor>
    fun getDispatchReceiverParameter(): ReceiverParameter?
    fun getExtensionReceiverParameter(): ReceiverParameter?
}
