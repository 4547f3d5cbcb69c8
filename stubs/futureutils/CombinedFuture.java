// Stand-in for an internal type of CameraX (a future of a list of futures) that app.callbacks.TaskRunnable names;
// only the members it calls.
package futureutils;

import java.util.List;
import java.util.concurrent.Executor;

public class CombinedFuture {
    public CombinedFuture(List futures, boolean allMustSucceed, Executor executor) {
    }

    /**
     * Never runs listener here, whereas CameraX runs it once the combined future completes.
     */
    public void addListener(Runnable listener, Executor executor) {
    }
}
