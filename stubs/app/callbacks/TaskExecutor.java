// Stand-in for an internal type of CameraX that CallbackAdapter names; only the members it calls.
package app.callbacks;

public class TaskExecutor {
    public static final CaptureConfig DEFAULT_CONFIG = new CaptureConfig();
}
