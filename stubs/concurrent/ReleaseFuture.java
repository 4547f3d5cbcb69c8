// Stand-in for an internal type of CameraX (a surface release future) that app.callbacks.TaskRunnable names.
package concurrent;

public class ReleaseFuture {
}
