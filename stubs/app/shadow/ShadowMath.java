// Stand-in for an internal type of AndroidX CardView (its shadow padding math) that app.heartbeat.PdfViewHelper
// names; only the members it calls.
package app.shadow;

public final class ShadowMath {
    private static final double COS_45 = Math.cos(Math.toRadians(45));

    public static double horizontalPadding(float shadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? shadowSize + (1 - COS_45) * cornerRadius : shadowSize;
    }

    public static double verticalPadding(float shadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? shadowSize * 1.5f + (1 - COS_45) * cornerRadius : shadowSize * 1.5f;
    }
}
