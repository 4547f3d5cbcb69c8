// Stand-in for an internal type of CameraX (its executor factory) that app.callbacks.DispatchCallback names; only the members it calls.
package executorutil;

import executors.InlineExecutor;

public class ExecutorFactory {
    public static InlineExecutor direct() {
        return new InlineExecutor();
    }
}
