// Stand-in for an internal type of CameraX (its direct executor) that app.callbacks.TaskRunnable names.
package executor;

import java.util.concurrent.Executor;

public class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
