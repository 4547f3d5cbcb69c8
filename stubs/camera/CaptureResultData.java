// Stand-in for an internal type of CameraX (its capture result) that app.callbacks.DispatchListener names; only the members it calls.
package camera;

public interface CaptureResultData {
    long timestamp();
}
