// Stand-in for an internal type of CameraX (its session config) that app.callbacks.DispatchListener names; only the members it calls.
package camera;

import app.callbacks.CaptureConfig;

public class SessionConfigState {
    public final CaptureConfig captureConfig = new CaptureConfig();
}
