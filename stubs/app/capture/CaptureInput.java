// Stand-in for an internal type of CameraX (the input of an image capture step) that app.render.ImageUtils
// names; only the members it uses.
package app.capture;

import androidx.camera.core.ImageProxy;

public class CaptureInput {
    public ImageProxy image;
    public CaptureRequestInfo request;
}
