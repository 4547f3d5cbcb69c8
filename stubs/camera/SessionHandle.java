// Stand-in for an internal type of CameraX (a capture session) that app.callbacks.TaskRunnable names.
package camera;

public class SessionHandle {
}
