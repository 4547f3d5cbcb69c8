// Stand-in for an internal type of CameraX (capture options) that app.callbacks.TaskRunnable names.
package capture;

public class CaptureOptions {
}
