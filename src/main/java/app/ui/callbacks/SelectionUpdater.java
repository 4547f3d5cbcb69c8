/*
 * Check-change callback for a BindingAdapter, called with a position, that item's new checked flag
 * and whether all items are now checked. It finds the item at that position among the headers,
 * models or footers, writes the flag into the bean and refreshes it. It then sets the screen's
 * select-all image to the checked or unchecked drawable. Type 0 serves BatchActivity with
 * FileTotalBean items; any other type serves SignListActivity with SignBean items, through the
 * same lookup.
 */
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
    public final Object invoke(Object positionArg, Object checkedArg, Object allCheckedArg) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                int filePosition = ((Number) positionArg).intValue();
                boolean fileChecked = ((Boolean) checkedArg).booleanValue();
                boolean allFilesChecked = ((Boolean) allCheckedArg).booleanValue();
                BindingAdapter adapter = this.adapter;
                FileTotalBean fileTotalBean = null;
                // The position may point at a header, a footer or a data item
                if (adapter.isHeader(filePosition)) {
                    Object fileHeader = adapter.getHeaders().get(filePosition);
                    // An item of another type leaves the bean null, so no flag is written, but the
                    // select-all image is still updated below.
                    fileTotalBean = fileHeader instanceof FileTotalBean ? (FileTotalBean) fileHeader : null;
                } else if (adapter.isFooter(filePosition)) {
                    Object fileFooter = adapter.getFooters().get((filePosition - adapter.getHeaders().size()) - adapter.getModelCount());
                    fileTotalBean = fileFooter instanceof FileTotalBean ? (FileTotalBean) fileFooter : null;
                } else {
                    java.util.List fileModels = adapter.getModels();
                    if (fileModels != null) {
                        // getOrNull returns null for an index outside the model list instead of
                        // throwing.
                        Object fileModel = kotlin.collections.CollectionsKt.getOrNull(fileModels, filePosition - adapter.getHeaders().size());
                        fileTotalBean = fileModel instanceof FileTotalBean ? (FileTotalBean) fileModel : null;
                    }
                }
                // The flag is written before refresh() runs, so refresh sees the new state. The
                // cast below requires the activity for type 0 to be a BatchActivity.
                if (fileTotalBean != null) {
                    fileTotalBean.selected = fileChecked;
                    fileTotalBean.refresh();
                }
                ((ListItemBinding) ((BatchActivity) this.activity).getBinding()).imageView.setImageResource(allFilesChecked ? R.drawable.check_select : R.drawable.check_unselect);
                return unitValue;
            default:
                int signPosition = ((Number) positionArg).intValue();
                boolean signChecked = ((Boolean) checkedArg).booleanValue();
                boolean allSignsChecked = ((Boolean) allCheckedArg).booleanValue();
                BindingAdapter adapter2 = this.adapter;
                SignBean signBean = null;
                // Same header, footer and model lookup as type 0, but matching SignBean.
                if (adapter2.isHeader(signPosition)) {
                    Object signHeader = adapter2.getHeaders().get(signPosition);
                    signBean = signHeader instanceof SignBean ? (SignBean) signHeader : null;
                } else if (adapter2.isFooter(signPosition)) {
                    Object signFooter = adapter2.getFooters().get((signPosition - adapter2.getHeaders().size()) - adapter2.getModelCount());
                    signBean = signFooter instanceof SignBean ? (SignBean) signFooter : null;
                } else {
                    java.util.List signModels = adapter2.getModels();
                    if (signModels != null) {
                        Object signModel = kotlin.collections.CollectionsKt.getOrNull(signModels, signPosition - adapter2.getHeaders().size());
                        signBean = signModel instanceof SignBean ? (SignBean) signModel : null;
                    }
                }
                // For SignListActivity the select-all indicator is firstImage, and the bean field
                // is checked rather than selected.
                if (signBean != null) {
                    signBean.checked = signChecked;
                    signBean.refresh();
                }
                ((LinearListBaseBinding) ((SignListActivity) this.activity).getBinding()).firstImage.setImageResource(allSignsChecked ? R.drawable.check_select : R.drawable.check_unselect);
                return unitValue;
        }
    }
}
