// Stands in for kotlin-reflect's KotlinTypeChecker (R8 name): b = isSubtypeOf; a = DEFAULT, which is not part of
// this app.
package G8

interface d_2 {
    fun b(subtype: F8.KotlinType, supertype: F8.KotlinType): Boolean

    companion object {
        val a: d_2 get() = throw UnsupportedOperationException()
    }
}
