/*
 * Each instance is a single-argument callback that keeps the activity and item it was built with
 * and always returns Unit.INSTANCE, so the caller can ignore the result.
 */
package app.ui.callbacks;

import androidx.lifecycle.Q_2;

import kotlin.jvm.internal.Intrinsics;
import app.file.FileTotalBean;

import com.example.myapplication.ui.DocViewActivity;
import com.example.myapplication.ui.OperateResultActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import util.FileActions;

/**
 * Kind 0 receives a name and launches docViewRenameCoroutine for the item in the activity's scope. Any
 * other kind receives a Boolean, opens the item's file and finishes the activity.
 */
public final class DocViewCallback implements Function1 {
    public final int kind;
    public final DocViewActivity activity;
    public final FileTotalBean item;
    
    public DocViewCallback(DocViewActivity activity, FileTotalBean item, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.item = item;
    }
    
    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        DocViewActivity context = this.activity;
        FileTotalBean item = this.item;
        switch (this.kind) {
            case 0:
                // A non-String argument fails the cast, and a null name is rejected by the next
                // check before anything is launched.
                String name = (String) o;
                Intrinsics.checkNotNullParameter(name, "it");
                context.getClass();
                // The lambda captures item, name and context, and DEFAULT start schedules the
                // rename coroutine at once in the scope that Q_2.getLifecycleScope returns for the
                // activity.
                BuildersKt.launch(Q_2.getLifecycleScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> DocViewRenameCoroutineKt.docViewRenameCoroutine((kotlinx.coroutines.CoroutineScope) scope, item, name, context, (kotlin.coroutines.Continuation) c));
                return unit;
            default:
                ((Boolean) o).getClass();
                int requestCode = OperateResultActivity.requestCode;
                // The file is opened while the activity is still running; finish comes afterwards.
                FileActions.openFile(context, item);
                context.finish();
                return unit;
        }
    }
}
