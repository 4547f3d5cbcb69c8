// Stand-in for an internal type of WorkManager (a work scheduler) that app.callbacks.TaskRunnable names; only the
// members it calls.
package jobs;

public interface WorkScheduler {
    void cancel(String workId);
}
