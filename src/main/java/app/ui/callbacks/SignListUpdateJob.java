/*
 * Runs as a coroutine body in which invoke makes a fresh copy through create, runs invokeSuspend
 * once, and returns Unit. There are no suspension points, so the list is updated before invoke
 * returns. The footer rule matches SignListClickListener, where the footer with key "" is present
 * only while the adapter is in single mode.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import com.example.myapplication.ui.SignListActivity;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import tasks.ScrollRunnable;

import java.util.List;

/**
 * Applies a new item list to the sign list. It brings the footer in line with the adapter's flag,
 * submits the items, then scrolls to targetId if one is given.
 */
public final class SignListUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final Long targetId;
    public final BindingAdapter adapter;
    public final SignListActivity activity;
    public final List items;

    public SignListUpdateJob(BindingAdapter adapter, SignListActivity signListActivity, List list, Long targetId, Continuation completion) {
        super(2, completion);
        this.adapter = adapter;
        this.activity = signListActivity;
        this.items = list;
        this.targetId = targetId;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        List items = this.items;
        Long targetId = this.targetId;
        return new SignListUpdateJob(this.adapter, this.activity, items, targetId, completion);
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        SignListUpdateJob job = (SignListUpdateJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BindingAdapter selectionAdapter = this.adapter;
        // Adds the footer only when none exists, so repeated updates in single mode keep a single
        // footer.
        if (selectionAdapter.getSingleMode()) {
            if (selectionAdapter.getFooters().size() == 0) {
                selectionAdapter.addFooter("");
            }
        } else {
            // In multi-select mode the footer is removed unconditionally.
            selectionAdapter.removeFooter("");
        }
        int requestCode = SignListActivity.requestCode;
        RecyclerView recyclerView = this.activity.getBinding().recyclerList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // Replaces the recycler's models with items through setModels; items is passed on as it
        // stands.
        RecyclerUtilsKt.setModels(recyclerView, this.items);
        Long targetId = this.targetId;
        // A null targetId means no scroll.
        if (targetId != null) {
            // The scroll is queued with post, so it runs on a later pass of the view's message
            // queue, after this update returns and not in the middle of the model change.
            this.activity.getBinding().recyclerList.post(new ScrollRunnable(this.items, targetId, this.adapter));
        }
        return Unit.INSTANCE;
    }
}
