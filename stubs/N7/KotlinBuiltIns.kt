// Stands in for kotlin-reflect's KotlinBuiltIns: r = getPrimitiveKotlinType, v = anyType;
// b = classFqNameEquals, A = isConstructedFromGivenClass, D = isNothingOrNullableNothing. Type resolution
// is not part of this app, so the statics refuse.
package N7

abstract class KotlinBuiltIns {
    abstract fun r(type: PrimitiveType): F8.KotlinType
    abstract fun v(): F8.KotlinType

    companion object {
        fun b(descriptor: Any?, fqName: Any): Boolean = throw UnsupportedOperationException()
        fun A(type: F8.KotlinType, fqName: Any): Boolean = throw UnsupportedOperationException()
        fun D(type: F8.KotlinType): Boolean = throw UnsupportedOperationException()
    }
}
