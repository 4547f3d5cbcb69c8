// Stand-in for an internal type of CameraX (a take-picture request) that app.render.ImageUtils names; only the
// members it uses.
package app.capture;

import android.graphics.Matrix;
import android.graphics.Rect;

public class CaptureRequestInfo {
    public Rect cropRect;
    public int rotationDegrees;
    public Matrix transform;
}
