// Stand-in for an internal type of WorkManager (its configuration) that app.callbacks.TaskRunnable names.
package work;

public class WorkConfig {
}
