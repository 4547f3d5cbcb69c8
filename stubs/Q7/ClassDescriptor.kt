// Stands in for kotlin-reflect's ClassDescriptor: the members the code calls.
package Q7

interface ClassDescriptor : g_2 {
    fun getDefaultType(): F8.KotlinType
    fun isExpect(): Boolean
}
