/*
 * Carries a suspended MediaFileManager.queryFilesByUri call between resumptions. It keeps a
 * Closeable and an item list across the suspension, the last result, and the label whose top bit
 * invokeSuspend sets before re-entering with a null argument.
 */
package app.jsonstore;

import java.io.Closeable;
import java.util.ArrayList;

public final class QueryByUriContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MediaFileManager owner;
    public Closeable resource;
    public ArrayList items;
    public Object result;
    public int label;

    public QueryByUriContinuation(MediaFileManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.queryFilesByUri(null, this);
    }
}
