// Stands in for kotlin.reflect.KTypeProjection (renamed copy of Kotlin's type-reference internals): a variance,
// null for a star projection, and the projected type.
package app.reflect;

public final class TypeProjection {
    public final Variance variance;
    public final Object type;

    public TypeProjection(Variance variance, Object type) {
        this.variance = variance;
        this.type = type;
    }
}
