// Stand-in for an internal type of CameraX (its future utilities) that app.callbacks.DispatchCallback names; only the members it calls.
package futureutil;

import java.util.concurrent.Executor;

import concurrent.FutureCompleter;
import listenable.ResultFuture;

public class FutureUtils {
    /**
     * Does nothing here, so completer is never completed, whereas CameraX hands future's result to
     * completer.
     */
    public static void propagate(boolean propagateCancel, ResultFuture future, FutureCompleter completer, Executor executor) {
    }
}
