// Stands in for ProfileInstaller's direct executor (renamed in copied code): runs each task at once.
package app.runners;

import java.util.concurrent.Executor;

public final class TaskRunner implements Executor {
    public TaskRunner(int kind) {
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
