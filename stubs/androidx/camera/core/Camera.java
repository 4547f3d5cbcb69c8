// Stands in for androidx.camera.core.Camera (CameraX): a bound camera, its control and info.
package androidx.camera.core;

public final class Camera {
    private final CameraInfo info = new CameraInfo();
    private final CameraControl control = new CameraControl(info);

    public CameraControl getCameraControl() {
        return control;
    }

    public CameraInfo getCameraInfo() {
        return info;
    }
}
