// Stands in for kotlin-reflect's ValueParameterDescriptorImpl: l = varargElementType.
package T7

interface ValueParameterDescriptorImpl {
    val type: F8.KotlinType
    val l: F8.KotlinType?
}
