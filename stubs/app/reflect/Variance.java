// Stands in for kotlin.reflect.KVariance (renamed copy of Kotlin's type-reference internals): the variance of a
// type projection.
package app.reflect;

public enum Variance {
    INVARIANT, IN, OUT
}
