package app.collections;

import kotlin.reflect.KVariance;

// Maps variance ordinals to the branches of SwitchLambda's type projection case.
public abstract class VarianceSwitchMap {
    /**
     * Indexed by KVariance ordinal; a slot left at 0 falls to the throwing default in SwitchLambda.
     */
    public static final int[] CASES;

    static {
        // Sized from values() so that every ordinal is a valid index.
        int[] cases = new int[KVariance.values().length];
        try {
            KVariance variance = KVariance.INVARIANT;
            cases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            cases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            cases[2] = 3;
        } catch (NoSuchFieldError e) {}
        CASES = cases;
    }
}
