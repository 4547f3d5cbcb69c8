// Stand-in for an internal type of WorkManager (a work id) that app.callbacks.TaskRunnable names; only the members
// it uses.
package workspec;

public class WorkId {
    public String id;
}
