// Stands in for kotlin-reflect's TypeAliasDescriptor: r1 = expandedType.
package D8

interface TypeAliasDescriptor : Q7.ClassifierDescriptor {
    fun r1(): F8.KotlinType
}
