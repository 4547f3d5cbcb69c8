// Stand-in for an internal type of CameraX (a capture callback forwarder) that app.callbacks.TaskRunnable names;
// only the members it uses.
package camera;

import android.hardware.camera2.CameraCaptureSession;

public class CallbackForwarder {
    public CameraCaptureSession.CaptureCallback callback;
}
