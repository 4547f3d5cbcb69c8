// Stand-in for an internal type of CameraX (its executors) that app.callbacks.TaskRunnable and CallbackAdapter
// name; only the members they call.
package work;

import executor.DirectExecutor;

public final class ExecutorProvider {
    public static DirectExecutor direct() {
        return new DirectExecutor();
    }
}
