// Stands in for kotlin-reflect's ValueParameterDescriptorImpl (R8 name): l = varargElementType.
package T7

interface T_2 {
    val type: F8.KotlinType
    val l: F8.KotlinType?
}
