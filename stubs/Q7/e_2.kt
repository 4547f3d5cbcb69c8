// Stands in for kotlin-reflect's ClassDescriptor (R8 name): m = defaultType, O = isExpect.
package Q7

interface e_2 : g_2 {
    fun m(): F8.y
    fun O(): Boolean
}
