// Stands in for kotlin-reflect's FunctionDescriptor: i0 = valueParameters, i_3 = containingDeclaration,
// j = overriddenDescriptors, q = returnType, C0 = typeParameters, q0/w0 = dispatch/extension receiver.
package Q7

interface FunctionDescriptor {
    val name: Any
    fun i0(): List<T7.T_2>
    fun i_3(): Any
    fun j(): Collection<FunctionDescriptor>
    fun q(): F8.KotlinType?
    fun C0(): List<S_2>
    fun q0(): ReceiverParameter?
    fun w0(): ReceiverParameter?
}
