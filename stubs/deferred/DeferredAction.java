// Stand-in for an internal type of CameraX and Firebase datatransport (a kind-picked deferred action) that
// app.callbacks.TaskRunnable names; only the members it calls.
package deferred;

public class DeferredAction {
    public DeferredAction(int kind, Object arg1, Object arg2, Object arg3) {
    }

    public void onNotInUse() {
    }
}
