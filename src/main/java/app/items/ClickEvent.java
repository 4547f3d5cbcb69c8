/*
 * A plain mutable holder; path is null and degrees is 0 until they are set.
 */
package app.items;

/**
 * One image on the edit screen: its file path or content uri and the rotation, in degrees, still
 * to be applied when the images are saved.
 */
public final class ClickEvent {
    public String path;
    public float degrees;
}
