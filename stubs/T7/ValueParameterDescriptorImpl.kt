// Stands in for kotlin-reflect's ValueParameterDescriptorImpl: the members the code reads.
package T7

interface ValueParameterDescriptorImpl {
    val type: F8.KotlinType
    val varargElementType: F8.KotlinType?
}
