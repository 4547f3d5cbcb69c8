package app.types.captured

import F8.TypeProjection
import F8.KotlinType

/**
 * Type constructor of a captured type.
 *
 * @param projection The projection in the captured type.
 * @param supplier Supplies the supertypes of the captured type.
 * @param original The capture this one was made from; captures with the same original are equal.
 */
class CapturedType(
    private val projection: TypeProjection,
    private var supplier: (() -> List<KotlinType>)? = null,
    private val original: CapturedType? = null,
    private val typeParameter: Q7.TypeParameterDescriptor? = null
) : s8.b_2 {
    /**
     * With PUBLICATION, concurrent first reads may invoke supplier more than once; only one result
     * is kept. A null supplier gives null, which j() reports as empty.
     */
    private val lazyType: Lazy<List<KotlinType>?> = lazy(LazyThreadSafetyMode.PUBLICATION) { supplier?.invoke() }

    override fun j(): Collection<KotlinType> = lazyType.value.orEmpty()

    override fun k(): List<Q7.TypeParameterDescriptor> = emptyList()

    override fun l(): Boolean = false

    override fun i(): Q7.ClassifierDescriptor? = null

    override fun h(): N7.KotlinBuiltIns = com.bumptech.glide.d_2.getBuiltIns(projection.getType())

    override fun a(): TypeProjection = projection

    override fun toString(): String = "CapturedType($projection)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so subclasses never compare equal.
        if (CapturedType::class.java != other?.javaClass) return false

        other as CapturedType
        // A capture equals its original and every capture made from the same original.
        return (this.original ?: this) === (other.original ?: other)
    }

    /**
     * Hashes by the same key as equals, so equal captures share a hash.
     */
    override fun hashCode(): Int = original?.hashCode() ?: super.hashCode()
}
