/*
 * Continuation frame for MediaScanHelper.scanWithTimeout. On resume it stores the result and sets
 * the sign bit of state. It then calls scanWithTimeout again, passing itself, so that call can
 * continue from the saved state.
 */
package app.storage;

public final class SuspendStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final MediaScanHelper host;

    public SuspendStateMachine(MediaScanHelper mediaScanHelper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        host = mediaScanHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        this.state |= Integer.MIN_VALUE;
        return host.scanWithTimeout(null, null, this);
    }
}
