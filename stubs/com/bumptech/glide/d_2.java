package com.bumptech.glide;

/** Stands in for an R8-merged holder of Kotlin and CameraX statics: J = surface rotation to degrees;
 * I = kotlin-reflect's replaceArgumentsWithStarProjections, n = builtIns of a type (type resolution is not part of
 * this app, so these two refuse). */
public final class d_2 {
    private d_2() {
    }

    /** Surface.ROTATION_0..270 to 0..270 degrees, as CameraX's CameraOrientationUtil.surfaceRotationToDegrees. */
    public static int J(int rotation) {
        if (rotation < 0 || rotation > 3) {
            throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
        }
        return rotation * 90;
    }

    public static F8.y I(F8.y type) {
        throw new UnsupportedOperationException();
    }

    public static N7.i n(F8.y type) {
        throw new UnsupportedOperationException();
    }
}
