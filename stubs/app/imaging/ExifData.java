// Stand-in for an internal type of CameraX (its EXIF wrapper) that app.render.ImageUtils names; only the members
// it uses.
package app.imaging;

import app.exifreader.ExifReader;

public class ExifData {
    public static ExifConfig config;
    private final ExifReader reader;

    public ExifData(ExifReader reader) {
        this.reader = reader;
    }

    public int getRotation() {
        return reader.getRotationDegrees();
    }
}
