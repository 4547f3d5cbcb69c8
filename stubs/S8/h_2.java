// Stand-in for an internal type of kotlinx.coroutines that app/webview/AdapterHolder names
// (CancellableContinuationImpl): m = cancel.
package S8;

/**
 * Ignores the result and never cancels in this stub, while kotlinx.coroutines resumes or cancels
 * the waiting coroutine.
 */
public class h_2 {
    public void resumeWith(Object result) {
    }

    public boolean m(Throwable cause) {
        return false;
    }
}
