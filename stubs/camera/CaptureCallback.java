// Stand-in for an internal type of CameraX (its capture callback) that app.callbacks.DispatchListener names; only the members it calls.
package camera;

public abstract class CaptureCallback {
    public void dispatch(CaptureResultData result) {
    }
}
