// Stand-in for an internal type of Firebase datatransport (a schedule callback) that app.callbacks.TaskRunnable
// names; only the members it calls.
package scheduling;

public interface ScheduleCallback {
    void onScheduled(Exception error);
}
