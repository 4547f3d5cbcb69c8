// Stands in for kotlin-reflect's TypeAliasDescriptor: the member the code calls.
package D8

interface TypeAliasDescriptor : Q7.ClassifierDescriptor {
    fun getExpandedType(): F8.KotlinType
}
