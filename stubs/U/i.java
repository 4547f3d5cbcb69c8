// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer under its R8 name that
// app/handler/CallbackHandler names; only the members it calls: b = set, d = setException.
package U;

/**
 * Both do nothing and return false here, while the AndroidX completer completes its future and
 * returns true if it was still pending.
 */
public class i {
    public boolean b(Object value) {
        return false;
    }

    public boolean d(Throwable th) {
        return false;
    }
}
