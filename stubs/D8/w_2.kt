// Stands in for kotlin-reflect's TypeAliasDescriptor (R8 name): r1 = expandedType.
package D8

interface w_2 : Q7.g_2 {
    fun r1(): F8.KotlinType
}
