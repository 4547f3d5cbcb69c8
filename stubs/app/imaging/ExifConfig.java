// Stand-in for an internal type of CameraX (its EXIF settings) that app.render.ImageUtils names.
package app.imaging;

public class ExifConfig {
}
