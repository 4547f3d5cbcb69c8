// Stand-in for an internal type of CameraX (a device quirk about image rotation) that app.render.ImageUtils names.
package app.quirks;

public interface ImageQuirk {
}
