// Stand-in for an internal type of Firebase datatransport (an encoded event) that app.callbacks.TaskRunnable names.
package transport;

public class EventPayload {
}
