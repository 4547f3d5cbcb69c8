/*
 * Carries the suspended state of MediationConfigLoader.fetchRemoteConfig across a suspension: the
 * loader, file name, result and state saved at that point.
 */
package app.jsonstore;

public final class ReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MediationConfigLoader loader;
    public String fileName;
    public Object result;
    public int state;

    public final MediationConfigLoader store;

    public ReadContinuation(MediationConfigLoader store, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit keeps the lower 31 bits of state intact while marking this
        // call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.store.fetchRemoteConfig(this);
    }
}
