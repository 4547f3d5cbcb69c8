/*
 * Handles three buttons of BatchActivity, chosen by type, all working on the checked state of the
 * RecyclerView's binding adapter. Type 0 toggles select-all. Type 1 opens an ActionDialog whose
 * callback is a BatchActionSupplier of type 1. Other types pass the file paths of the checked
 * FileTotalBean items to D1_2.shareFiles. Types 1 and other types show the same toast instead when
 * nothing is checked.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ActionDialog;
import app.file.FileTotalBean;
import com.example.myapplication.R;
import com.example.myapplication.ui.BatchActivity;
import com.google.android.gms.internal.measurement.D1_2;
import com.drake.brv.utils.RecyclerUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class BatchClickListener implements View.OnClickListener {

    public final int type;
    public final BatchActivity activity;

    public BatchClickListener(BatchActivity batchActivity, int type) {
        this.type = type;
        this.activity = batchActivity;
    }

    @Override
    public final void onClick(View view) {
        BatchActivity batchActivity = this.activity;
        switch (this.type) {
            case 0:
                RecyclerView recyclerView = batchActivity.getBinding().recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                // If every item is already checked the tap clears all checks; otherwise, including
                // when only some are checked, it checks them all.
                if (RecyclerUtilsKt.getBindingAdapter(recyclerView).isCheckedAll()) {
                    RecyclerView recyclerView2 = batchActivity.getBinding().recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                    RecyclerUtilsKt.getBindingAdapter(recyclerView2).checkedAll(false);
                    return;
                } else {
                    RecyclerView recyclerView3 = batchActivity.getBinding().recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyclerView");
                    RecyclerUtilsKt.getBindingAdapter(recyclerView3).checkedAll(true);
                    return;
                }
            case 1:
                RecyclerView recyclerView4 = batchActivity.getBinding().recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView4, "recyclerView");
                // This check runs before the dialog opens; BatchActionSupplier repeats it when the
                // dialog's callback runs.
                if (RecyclerUtilsKt.getBindingAdapter(recyclerView4).getCheckedModels().isEmpty()) {
                    Toast.makeText(batchActivity, batchActivity.getString(R.string.ck), Toast.LENGTH_SHORT).show();
                } else {
                    ActionDialog actionDialog = new ActionDialog(batchActivity);
                    actionDialog.callback = new BatchActionSupplier(batchActivity, 1);
                    actionDialog.show();
                }
                return;
            default:
                RecyclerView recyclerView5 = batchActivity.getBinding().recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView5, "recyclerView");
                ArrayList list = new ArrayList(RecyclerUtilsKt.getBindingAdapter(recyclerView5).getCheckedModels());
                // The list is sized from the checked list, since collectionSizeOrDefault uses the
                // real size for a collection. The cast below throws ClassCastException if any
                // checked model is not a FileTotalBean.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(((FileTotalBean) it.next()).fileBean.filePath);
                }
                // Each checked item adds exactly one path, so this list is empty only when nothing
                // is checked.
                if (arrayList.isEmpty()) {
                    Toast.makeText(batchActivity, batchActivity.getString(R.string.ck), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // toArray with a zero-length array allocates a String[] of the right size, and
                    // a copy of that array is what gets passed on.
                    String[] paths = (String[]) arrayList.toArray(new String[0]);
                    D1_2.shareFiles(batchActivity, Arrays.copyOf(paths, paths.length));
                    return;
                }
        }
    }
}
