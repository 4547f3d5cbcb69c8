// Stands in for kotlin-reflect's KotlinTypeChecker: isSubtypeOf and DEFAULT, which is not part of this
// app.
package G8

interface KotlinTypeChecker {
    fun isSubtypeOf(subtype: F8.KotlinType, supertype: F8.KotlinType): Boolean

    companion object {
        /**
         * Throws in this stub, while kotlin-reflect's DEFAULT is a working checker.
         */
        val DEFAULT: KotlinTypeChecker get() = throw UnsupportedOperationException()
    }
}
