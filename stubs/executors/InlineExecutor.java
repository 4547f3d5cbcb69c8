// Stand-in for an internal type of CameraX (its direct executor) that app.callbacks.DispatchCallback names.
package executors;

import java.util.concurrent.Executor;

public class InlineExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
