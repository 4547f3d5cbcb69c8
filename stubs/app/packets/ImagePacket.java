// Stand-in for an internal type of CameraX (a processing packet of an image and its metadata) that
// app.render.ImageUtils names; only the members it calls.
package app.packets;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.ImageProxy;
import app.camera.CaptureResultInfo;
import app.imaging.ExifData;

public class ImagePacket {
    /**
     * Keeps none of its arguments, whereas CameraX's packet carries them for its getters.
     */
    public ImagePacket(ImageProxy image, ExifData exif, int format, Size size, Rect cropRect, int rotationDegrees,
            Matrix transform, CaptureResultInfo captureResult) {
    }
}
