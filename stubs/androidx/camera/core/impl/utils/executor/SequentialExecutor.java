// Stand-in for an internal type of CameraX (SequentialExecutor) that app.render.ImageUtils names; only the
// members it calls.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

public class SequentialExecutor implements Executor {
    private final Executor executor;

    public SequentialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        // Passes each task straight through, so unlike CameraX's executor, tasks may overlap on a
        // multi-threaded delegate.
        executor.execute(command);
    }
}
