// Stand-in for an internal type of CameraX (a camera capture result) that app.render.ImageUtils names.
package app.camera;

public interface CaptureResultInfo {
}
