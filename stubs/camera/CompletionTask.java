// Stand-in for an internal type of CameraX (a task run when futures complete) that app.callbacks.TaskRunnable
// names.
package camera;

public interface CompletionTask extends Runnable {
}
