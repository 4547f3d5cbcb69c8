// Stand-in for an internal type of CameraX (a preview surface provider) that app.callbacks.TaskRunnable names.
package app.callbacks;

public class SurfaceProvider {
}
