// Stand-in for an internal type of CameraX (its config defaults) that app.render.ImageUtils names; only the
// members it uses.
package app.camera;

public final class CameraDefaults {
    public static ConfigOption defaultOption;
}
