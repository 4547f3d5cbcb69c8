// Stands in for kotlin-reflect's ClassDescriptor: m = defaultType, O = isExpect.
package Q7

interface ClassDescriptor : g_2 {
    fun m(): F8.KotlinType
    fun O(): Boolean
}
