// Stand-in for an internal type of WorkManager (its scheduler helpers) that app.callbacks.TaskRunnable names; only
// the members it calls.
package jobs;

import androidx.work.impl.WorkDatabase;

import java.util.List;

import work.WorkConfig;

public final class WorkSchedulers {
    /**
     * Does nothing here, whereas WorkManager hands eligible work to the schedulers.
     */
    public static void schedule(WorkConfig config, WorkDatabase database, List schedulers) {
    }
}
