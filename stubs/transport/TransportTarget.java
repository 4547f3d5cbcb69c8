// Stand-in for an internal type of Firebase datatransport (a transport context) that app.callbacks.TaskRunnable
// names; only the members it uses.
package transport;

public class TransportTarget {
    public String backendName;
}
