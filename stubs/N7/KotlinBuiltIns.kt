// Stands in for kotlin-reflect's KotlinBuiltIns: the members the code calls. Type resolution is not part of
// this app, so the statics refuse.
package N7

abstract class KotlinBuiltIns {
    abstract fun getPrimitiveKotlinType(type: PrimitiveType): F8.KotlinType
    abstract fun getAnyType(): F8.KotlinType

    /**
     * Each one throws here, while kotlin-reflect's versions answer from the descriptor or type.
     */
    companion object {
        fun classFqNameEquals(descriptor: Any?, fqName: Any): Boolean = throw UnsupportedOperationException()
        fun isConstructedFromGivenClass(type: F8.KotlinType, fqName: Any): Boolean = throw UnsupportedOperationException()
        fun isNothingOrNullableNothing(type: F8.KotlinType): Boolean = throw UnsupportedOperationException()
    }
}
