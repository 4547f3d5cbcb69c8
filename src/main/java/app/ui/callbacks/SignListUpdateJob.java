package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;

import app.binding.LinearListBaseBinding;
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
 * Applies a new item list to the sign list. It brings the footer in line with the tracker's flag,
 * submits the items, then scrolls to targetId if one is given.
 */
public final class SignListUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final Long targetId;
    public final BindingAdapter tracker;
    public final SignListActivity activity;
    public final List items;

    public SignListUpdateJob(BindingAdapter tracker, SignListActivity signListActivity, List list, Long targetId, Continuation completion) {
        super(2, completion);
        this.tracker = tracker;
        this.activity = signListActivity;
        this.items = list;
        this.targetId = targetId;
    }
    
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        List items = this.items;
        Long targetId = this.targetId;
        return new SignListUpdateJob(this.tracker, this.activity, items, targetId, completion);
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SignListUpdateJob job = (SignListUpdateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped, so invoke always returns Unit.
        job.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BindingAdapter selectionTracker = this.tracker;
        // The footer follows footerEnabled. Adding is guarded so that at most one footer exists.
        if (selectionTracker.getSingleMode()) {
            if (selectionTracker.getFooters().size() == 0) {
                selectionTracker.addFooter("");
            }
        } else {
            selectionTracker.removeFooter("");
        }
        int requestCode = SignListActivity.requestCode;
        RecyclerView recyclerView = ((LinearListBaseBinding) this.activity.getBinding()).recyclerList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        RecyclerUtilsKt.setModels(recyclerView, this.items);
        Long targetId = this.targetId;
        // Scrolling is posted so it runs after the list has taken the new items. A null targetId
        // leaves the position unchanged.
        if (targetId != null) {
            ((LinearListBaseBinding) this.activity.getBinding()).recyclerList.post(new ScrollRunnable(6, this.items, targetId, this.tracker));
        }
        return Unit.INSTANCE;
    }
}
