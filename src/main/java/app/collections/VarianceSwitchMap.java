package app.collections;

import app.reflect.Variance;

// Maps variance ordinals to the branches of SwitchLambda's type projection case.
public abstract class VarianceSwitchMap {
    /**
     * Indexed by Variance ordinal; a slot left at 0 falls to the throwing default in SwitchLambda.
     */
    public static final int[] CASES;

    static {
        // Sized from values() so that every ordinal is a valid index.
        int[] cases = new int[Variance.values().length];
        try {
            Variance variance = Variance.INVARIANT;
            cases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Variance variance = Variance.INVARIANT;
            cases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Variance variance = Variance.INVARIANT;
            cases[2] = 3;
        } catch (NoSuchFieldError e) {}
        CASES = cases;
    }
}
