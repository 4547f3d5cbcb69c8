/*
 * Both methods throw UnsupportedOperationException on every call, whereas the kotlin-reflect
 * functions they imitate return the star-projected type and the type's built-ins.
 */
package com.bumptech.glide;

/** Stands in for an R8-merged holder of kotlin-reflect statics: replaceArgumentsWithStarProjections and
 * the builtIns of a type (type resolution is not part of this app, so both refuse). */
public final class d_2 {
    private d_2() {
    }

    public static F8.KotlinType replaceArgumentsWithStarProjections(F8.KotlinType type) {
        throw new UnsupportedOperationException();
    }

    public static N7.KotlinBuiltIns getBuiltIns(F8.KotlinType type) {
        throw new UnsupportedOperationException();
    }
}
