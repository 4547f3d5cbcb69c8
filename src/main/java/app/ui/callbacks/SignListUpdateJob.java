package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import adapter.SelectionTracker;

import app.binding.LinearListBaseBinding;
import app.collections.KotlinIntrinsics;

import com.example.myapplication.ui.SignListActivity;
import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.u1_2;

import continuation.ResumeHandle;
import coroutines.Scope;
import functions.ItemCallback;
import intrinsics.SuspendState;
import lambda.SuspendBlock;
import lang.UnitValue;
import tasks.ScrollRunnable;

import java.util.List;

/**
 * Applies a new item list to the sign list. It brings the footer in line with the tracker's flag,
 * submits the items, then scrolls to targetId if one is given.
 */
public final class SignListUpdateJob extends SuspendBlock implements ItemCallback {
    
    public final Long targetId;
    public final SelectionTracker tracker;
    public final SignListActivity activity;
    public final List items;

    public SignListUpdateJob(SelectionTracker tracker, SignListActivity signListActivity, List list, Long targetId, ResumeHandle completion) {
        super(2, completion);
        this.tracker = tracker;
        this.activity = signListActivity;
        this.items = list;
        this.targetId = targetId;
    }
    
    @Override
    public final ResumeHandle create(Object obj, ResumeHandle completion) {
        List items = this.items;
        Long targetId = this.targetId;
        return new SignListUpdateJob(this.tracker, this.activity, items, targetId, completion);
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SignListUpdateJob job = (SignListUpdateJob) create((Scope) obj, (ResumeHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        // The result of invokeSuspend is dropped, so invoke always returns Unit.
        job.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState state = SuspendState.COROUTINE_SUSPENDED;
        u1_2.q(obj);
        SelectionTracker selectionTracker = this.tracker;
        // The footer follows footerEnabled. Adding is guarded so that at most one footer exists.
        if (selectionTracker.footerEnabled) {
            if (selectionTracker.footers.size() == 0) {
                SelectionTracker.addFooter(selectionTracker);
            }
        } else {
            SelectionTracker.removeFooter(selectionTracker);
        }
        int requestCode = SignListActivity.requestCode;
        RecyclerView recyclerView = ((LinearListBaseBinding) this.activity.getBinding()).recyclerList;
        KotlinIntrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        D1_2.x(recyclerView, this.items);
        Long targetId = this.targetId;
        // Scrolling is posted so it runs after the list has taken the new items. A null targetId
        // leaves the position unchanged.
        if (targetId != null) {
            ((LinearListBaseBinding) this.activity.getBinding()).recyclerList.post(new ScrollRunnable(6, this.items, targetId, this.tracker));
        }
        return UnitValue.INSTANCE;
    }
}
