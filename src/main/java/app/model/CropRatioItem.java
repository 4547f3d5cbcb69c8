/*
 * An immutable ratio entry; aspectRatio is width divided by height, so a 16:9 choice holds about
 * 1.78.
 */
package app.model;

/** One entry of the crop screen's ratio list: its icon, its label and width / height. */
public final class CropRatioItem {
    public final int iconRes;
    public final String title;
    public final float aspectRatio;

    public CropRatioItem(int iconRes, String title, float aspectRatio) {
        this.iconRes = iconRes;
        this.title = title;
        this.aspectRatio = aspectRatio;
    }
}
