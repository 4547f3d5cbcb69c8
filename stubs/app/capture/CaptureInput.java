// Stand-in for an internal type of CameraX (the input of an image capture step) that app.render.ImageUtils
// names; only the members it uses.
package app.capture;

import app.callbacks.Image2;

public class CaptureInput {
    public Image2 image;
    public CaptureRequestInfo request;
}
