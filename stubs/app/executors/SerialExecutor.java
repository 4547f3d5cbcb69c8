// Stand-in for an internal type of CameraX (its sequential executor) that app.render.ImageUtils names; only the
// members it calls.
package app.executors;

import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    private final Executor executor;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
