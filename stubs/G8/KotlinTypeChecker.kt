// Stands in for kotlin-reflect's KotlinTypeChecker: b = isSubtypeOf; a = DEFAULT, which is not part of
// this app.
package G8

interface KotlinTypeChecker {
    fun b(subtype: F8.KotlinType, supertype: F8.KotlinType): Boolean

    companion object {
        val a: KotlinTypeChecker get() = throw UnsupportedOperationException()
    }
}
