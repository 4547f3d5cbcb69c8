package app.ui.callbacks;

import com.drake.brv.BindingAdapter;
import app.base.BaseActivity;
import app.binding.LinearListBaseBinding;
import app.binding.ListItemBinding;
import app.file.FileTotalBean;
import app.file.SignBean;
import com.example.myapplication.R;
import com.example.myapplication.ui.BatchActivity;
import com.example.myapplication.ui.SignListActivity;

import java.util.ArrayList;

/**
 * Arguments are a position, the new selected flag for that item, and a flag that picks the
 * select-all icon. Type 0 needs a BatchActivity and FileTotalBean items; anything else needs a
 * SignListActivity and SignBean items.
 */
public final class SelectionUpdater implements kotlin.jvm.functions.Function3 {

    public final int type;
    public final BindingAdapter adapter;
    public final BaseActivity activity;

    public SelectionUpdater(BindingAdapter checkableAdapter, BaseActivity baseActivity, int type) {
        this.type = type;
        this.adapter = checkableAdapter;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                int iIntValue = ((Number) obj).intValue();
                boolean zBooleanValue = ((Boolean) obj2).booleanValue();
                boolean zBooleanValue2 = ((Boolean) obj3).booleanValue();
                BindingAdapter adapter = this.adapter;
                FileTotalBean fileTotalBean = null;
                // The position may point at a header, a footer or a data item
                if (adapter.isHeader(iIntValue)) {
                    Object obj4 = adapter.getHeaders().get(iIntValue);
                    fileTotalBean = obj4 instanceof FileTotalBean ? (FileTotalBean) obj4 : null;
                } else if (adapter.isFooter(iIntValue)) {
                    // Footers follow the headers and content. For example, with 2 headers and 5
                    // content items, position 8 maps to footer index 8 - 2 - 5 = 1.
                    Object obj5 = adapter.getFooters().get((iIntValue - adapter.getHeaders().size()) - adapter.getModelCount());
                    fileTotalBean = obj5 instanceof FileTotalBean ? (FileTotalBean) obj5 : null;
                } else {
                    java.util.List arrayList = adapter.getModels();
                    if (arrayList != null) {
                        // Content positions are shifted by the header count. With 2 headers,
                        // position 4 maps to item index 2.
                        Object orNull = kotlin.collections.CollectionsKt.getOrNull(arrayList, iIntValue - adapter.getHeaders().size());
                        fileTotalBean = orNull instanceof FileTotalBean ? (FileTotalBean) orNull : null;
                    }
                }
                // Items of another type are left untouched, but the select-all icon below is still
                // updated.
                if (fileTotalBean != null) {
                    fileTotalBean.selected = zBooleanValue;
                    fileTotalBean.refresh();
                }
                ((ListItemBinding) ((BatchActivity) this.activity).getBinding()).imageView.setImageResource(zBooleanValue2 ? R.drawable.check_select : R.drawable.check_unselect);
                return unitValue;
            default:
                int iIntValue2 = ((Number) obj).intValue();
                boolean zBooleanValue3 = ((Boolean) obj2).booleanValue();
                boolean zBooleanValue4 = ((Boolean) obj3).booleanValue();
                BindingAdapter adapter2 = this.adapter;
                SignBean signBean = null;
                if (adapter2.isHeader(iIntValue2)) {
                    Object obj6 = adapter2.getHeaders().get(iIntValue2);
                    signBean = obj6 instanceof SignBean ? (SignBean) obj6 : null;
                } else if (adapter2.isFooter(iIntValue2)) {
                    Object obj7 = adapter2.getFooters().get((iIntValue2 - adapter2.getHeaders().size()) - adapter2.getModelCount());
                    signBean = obj7 instanceof SignBean ? (SignBean) obj7 : null;
                } else {
                    java.util.List arrayList2 = adapter2.getModels();
                    if (arrayList2 != null) {
                        Object orNull2 = kotlin.collections.CollectionsKt.getOrNull(arrayList2, iIntValue2 - adapter2.getHeaders().size());
                        signBean = orNull2 instanceof SignBean ? (SignBean) orNull2 : null;
                    }
                }
                if (signBean != null) {
                    signBean.checked = zBooleanValue3;
                    signBean.refresh();
                }
                ((LinearListBaseBinding) ((SignListActivity) this.activity).getBinding()).firstImage.setImageResource(zBooleanValue4 ? R.drawable.check_select : R.drawable.check_unselect);
                return unitValue;
        }
    }
}
