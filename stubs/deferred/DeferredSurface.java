// Stand-in for an internal type of CameraX (a deferrable surface) that app.callbacks.TaskRunnable names; only the
// members it uses.
package deferred;

import futures.PendingResult;

public class DeferredSurface {
    public PendingResult closeFuture;

    /**
     * Does nothing here, whereas CameraX's close marks the surface closed.
     */
    public void close() {
    }
}
