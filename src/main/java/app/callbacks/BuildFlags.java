/*
 * A holder that cannot be instantiated, for one mutable static switch, hideViews, which starts
 * false like any boolean field.
 */
package app.callbacks;

/** Build switches of the notifications. */
public final class BuildFlags {
    /** Leaves the custom content views off the notifications, so the system draws them plainly. */
    public static boolean hideViews;

    private BuildFlags() {
    }
}
