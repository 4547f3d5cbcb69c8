// Stand-in for an internal type of CameraX (its EXIF wrapper) that app.render.ImageUtils names; only the members
// it uses.
package app.imaging;

import androidx.exifinterface.media.ExifInterface;

public class ExifData {
    public static ExifConfig config;
    private final ExifInterface reader;

    public ExifData(ExifInterface reader) {
        this.reader = reader;
    }

    public int getRotation() {
        return reader.getRotationDegrees();
    }
}
