// Stands in for kotlin-reflect's KotlinBuiltIns (R8 name): r = getPrimitiveKotlinType, v = anyType;
// b = classFqNameEquals, A = isConstructedFromGivenClass, D = isNothingOrNullableNothing. Type resolution
// is not part of this app, so the statics refuse.
package N7

abstract class i {
    abstract fun r(type: k_2): F8.y
    abstract fun v(): F8.y

    companion object {
        fun b(descriptor: Any?, fqName: Any): Boolean = throw UnsupportedOperationException()
        fun A(type: F8.y, fqName: Any): Boolean = throw UnsupportedOperationException()
        fun D(type: F8.y): Boolean = throw UnsupportedOperationException()
    }
}
