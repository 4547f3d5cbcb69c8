package com.bumptech.glide;

/** Stands in for an R8-merged holder of kotlin-reflect statics: replaceArgumentsWithStarProjections and
 * the builtIns of a type (type resolution is not part of this app, so both refuse). */
public final class d_2 {
    private d_2() {
    }

    public static F8.y replaceArgumentsWithStarProjections(F8.y type) {
        throw new UnsupportedOperationException();
    }

    public static N7.i getBuiltIns(F8.y type) {
        throw new UnsupportedOperationException();
    }
}
