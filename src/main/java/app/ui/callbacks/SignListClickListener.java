/*
 * Handles the clicks of SignListActivity, with kind choosing the action. Kinds 0 and 1 switch the
 * list between multi-select delete mode and single-select pick mode. Kind 2 toggles select-all,
 * kind 3 returns the one chosen sign to the caller, and any other kind deletes the checked signs.
 * Every case reads the adapter from the binding's recycler view on each click, so the checked
 * state lives in that adapter and not here. The footer with key "" is present only in single mode,
 * which SignListUpdateJob keeps true when it replaces the items.
 */
package app.ui.callbacks;

import com.example.myapplication.R;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Q_2;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import app.file.SignBean;

import kotlin.collections.CollectionsKt;

import com.example.myapplication.ui.SignListActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.ArrayList;
import java.util.Iterator;

public final class SignListClickListener implements View.OnClickListener {
    public final int kind;
    public final SignListActivity activity;
    
    public SignListClickListener(SignListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        SignListActivity context = this.activity;
        switch (this.kind) {
            case 0: {
                int requestCode = SignListActivity.requestCode;
                RecyclerView recyclerView = context.getBinding().recyclerList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                BindingAdapter adapter = RecyclerUtilsKt.getBindingAdapter(recyclerView);
                // Clears all checks before the mode changes, so no selection carries over between
                // modes.
                adapter.checkedAll(false);
                adapter.setSingleMode(false);
                // The size check keeps the removal from running when there is no footer.
                if (adapter.getFooters().size() > 0) {
                    adapter.removeFooter("");
                }
                View layoutAllCheck = context.getBinding().firstPanel;
                Intrinsics.checkNotNullExpressionValue(layoutAllCheck, "layoutAllCheck");
                // Shows the select-all and delete panels and hides the insert text and edit icon;
                // case 1 reverses each of these four visibilities.
                layoutAllCheck.setVisibility(View.VISIBLE);
                View layoutBtnDelete = context.getBinding().secondPanel;
                Intrinsics.checkNotNullExpressionValue(layoutBtnDelete, "layoutBtnDelete");
                layoutBtnDelete.setVisibility(View.VISIBLE);
                View btnInsert = context.getBinding().titleText;
                Intrinsics.checkNotNullExpressionValue(btnInsert, "btnInsert");
                btnInsert.setVisibility(View.GONE);
                View ivEdit = context.getBinding().secondImage;
                Intrinsics.checkNotNullExpressionValue(ivEdit, "ivEdit");
                ivEdit.setVisibility(View.GONE);
                return;
            }
            case 1: {
                int requestCode = SignListActivity.requestCode;
                RecyclerView recyclerView = context.getBinding().recyclerList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                BindingAdapter adapter = RecyclerUtilsKt.getBindingAdapter(recyclerView);
                adapter.checkedAll(false);
                adapter.setSingleMode(true);
                // Adds the footer only when none exists, so repeated clicks never add a second
                // one.
                if (adapter.getFooters().size() == 0) {
                    adapter.addFooter("");
                }
                View layoutAllCheck = context.getBinding().firstPanel;
                Intrinsics.checkNotNullExpressionValue(layoutAllCheck, "layoutAllCheck");
                layoutAllCheck.setVisibility(View.GONE);
                View layoutBtnDelete = context.getBinding().secondPanel;
                Intrinsics.checkNotNullExpressionValue(layoutBtnDelete, "layoutBtnDelete");
                layoutBtnDelete.setVisibility(View.GONE);
                View btnInsert = context.getBinding().titleText;
                Intrinsics.checkNotNullExpressionValue(btnInsert, "btnInsert");
                btnInsert.setVisibility(View.VISIBLE);
                View ivEdit = context.getBinding().secondImage;
                Intrinsics.checkNotNullExpressionValue(ivEdit, "ivEdit");
                ivEdit.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                int requestCode = SignListActivity.requestCode;
                RecyclerView recyclerView = context.getBinding().recyclerList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                BindingAdapter adapter = RecyclerUtilsKt.getBindingAdapter(recyclerView);
                // With nothing checkable, only the select-all icon is reset to its unselected
                // image.
                if (adapter.getCheckableCount() == 0) {
                    context.getBinding().firstImage.setImageResource(R.drawable.check_unselect);
                    return;
                } else if (adapter.isCheckedAll()) {
                    adapter.checkedAll(false);
                    return;
                } else {
                    adapter.checkedAll(true);
                    return;
                }
            }
            case 3: {
                int requestCode = SignListActivity.requestCode;
                RecyclerView recyclerView = context.getBinding().recyclerList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                // Single mode allows one checked model, so the first checked model is the chosen
                // sign; with none checked, the toast is shown and the activity stays open.
                SignBean signBean = (SignBean) CollectionsKt.firstOrNull(RecyclerUtilsKt.getBindingAdapter(recyclerView).getCheckedModels());
                if (signBean == null) {
                    Toast.makeText(context, context.getString(R.string.no_sign_selected), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Hands the sign's path back under "image_url" with RESULT_OK, then closes the
                    // list.
                    context.setResult(Activity.RESULT_OK, new Intent().putExtra("image_url", signBean.signPath));
                    context.finish();
                    return;
                }
            }
            default: {
                int requestCode = SignListActivity.requestCode;
                RecyclerView recyclerView = context.getBinding().recyclerList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                java.util.List enableList = RecyclerUtilsKt.getBindingAdapter(recyclerView).getCheckedModels();
                if (enableList.isEmpty()) {
                    Toast.makeText(context, context.getString(R.string.no_sign_selected), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The list is sized to the number of checked models, and each model's id is
                    // added as a Long in the checked order.
                    ArrayList idList = new ArrayList(CollectionsKt.collectionSizeOrDefault(enableList, 10));
                    Iterator it = enableList.iterator();
                    
                    while (it.hasNext()) {
                        idList.add(Long.valueOf(((SignBean) it.next()).id));
                    }
                    // The deletion runs in a coroutine launched in the activity's lifecycle scope
                    // from Q_2; nothing here changes the list directly.
                    BuildersKt.launch(Q_2.getLifecycleScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignListClearCoroutine(idList, context, null));
                    return;
                }
            }
        }
    }
}
