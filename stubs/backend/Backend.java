// Stand-in for an internal type of Firebase datatransport (a transport backend) that app.callbacks.TaskRunnable
// names.
package backend;

public interface Backend {
}
