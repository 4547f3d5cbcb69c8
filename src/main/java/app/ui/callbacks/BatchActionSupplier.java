/*
 * Supplies a value or an action for BatchActivity, chosen by type. Type 0 reads the "mode" int
 * from the activity's extras, falling back to 0. Any other type copies the checked models out of
 * the RecyclerView's binding adapter. If none are checked it shows a toast and stops; otherwise it
 * launches a BatchDeleteCoroutine with them in the activity's lifecycle scope. BatchClickListener
 * installs type 1 as the callback of its ActionDialog.
 */
package app.ui.callbacks;

import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.R;
import com.example.myapplication.ui.BatchActivity;
import com.google.android.gms.internal.measurement.D1_2;
import com.drake.brv.utils.RecyclerUtilsKt;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class BatchActionSupplier implements kotlin.jvm.functions.Function0 {

    public final int type;
    public final BatchActivity activity;

    public BatchActionSupplier(BatchActivity batchActivity, int type) {
        this.type = type;
        this.activity = batchActivity;
    }

    @Override
    public final Object invoke() {
        BatchActivity batchActivity = this.activity;
        switch (this.type) {
            case 0:
                return Integer.valueOf(batchActivity.extras.getInt("mode", 0));
            default:
                RecyclerView recyclerView = batchActivity.getBinding().recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                // The checked models are copied into a new list, so the coroutine works on a
                // snapshot that later check changes in the adapter do not alter.
                ArrayList items = new ArrayList(RecyclerUtilsKt.getBindingAdapter(recyclerView).getCheckedModels());
                if (items.isEmpty()) {
                    Toast.makeText(batchActivity, batchActivity.getString(R.string.ck), Toast.LENGTH_SHORT).show();
                    // Returning Unit on the empty path means nothing is launched and the caller
                    // sees the same result as on success.
                    return kotlin.Unit.INSTANCE;
                }
                // The lifecycle scope cancels this job when the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(batchActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BatchDeleteCoroutine(items, batchActivity, null));
                return kotlin.Unit.INSTANCE;
        }
    }
}
