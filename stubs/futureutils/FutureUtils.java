// Stand-in for an internal type of CameraX (its futures helpers) that app.callbacks.TaskRunnable names; only the
// members it calls.
package futureutils;

import futures.PendingResult;

public final class FutureUtils {
    public static PendingResult nonCancellable(PendingResult future) {
        // Returns future itself, so cancelling the result cancels it, which CameraX's wrapper
        // prevents.
        return future;
    }
}
