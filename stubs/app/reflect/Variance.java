// Stands in for kotlin-reflect's type-parameter Variance (renamed).
package app.reflect;

public enum Variance {
    INVARIANT, IN_VARIANCE, OUT_VARIANCE
}
