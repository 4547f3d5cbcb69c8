/*
 * Carries a suspended MediaFileManager.queryFilesByPath call between resumptions. It keeps a
 * Closeable and an item list across the suspension, the last result, and the label whose top bit
 * invokeSuspend sets before re-entering with a null path.
 */
package app.jsonstore;

import java.io.Closeable;
import java.util.ArrayList;

public final class QueryByPathContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MediaFileManager owner;
    public Closeable resource;
    public ArrayList items;
    public Object result;
    public int label;

    public QueryByPathContinuation(MediaFileManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.queryFilesByPath(null, this);
    }
}
