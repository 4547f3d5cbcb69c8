// Stands in for kotlin-reflect's ClassDescriptor: the members the code calls.
package Q7

interface ClassDescriptor : ClassifierDescriptor {
    fun getDefaultType(): F8.KotlinType
    fun isExpect(): Boolean
}
