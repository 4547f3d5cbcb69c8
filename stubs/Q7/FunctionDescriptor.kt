// Stands in for kotlin-reflect's FunctionDescriptor: the members the code calls, as functions.
package Q7

interface FunctionDescriptor {
    val name: Any
    fun getValueParameters(): List<T7.T_2>
    fun getContainingDeclaration(): Any
    fun getOverriddenDescriptors(): Collection<FunctionDescriptor>
    fun getReturnType(): F8.KotlinType?
    fun getTypeParameters(): List<S_2>
    fun getDispatchReceiverParameter(): ReceiverParameter?
    fun getExtensionReceiverParameter(): ReceiverParameter?
}
