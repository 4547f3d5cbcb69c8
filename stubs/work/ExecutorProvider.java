// Stand-in for an internal type of CameraX (its executors) that app.callbacks.TaskRunnable names; only the members
// it calls.
package work;

import executor.DirectExecutor;

public final class ExecutorProvider {
    public static DirectExecutor direct() {
        return new DirectExecutor();
    }
}
