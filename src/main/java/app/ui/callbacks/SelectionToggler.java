/*
 * Click handler for items of a BindingAdapter, called with the clicked view holder and an Integer.
 * Type 0 toggles the item's checked state; any other type always checks it. Both look up the
 * item's position with getModelPosition and change it through setChecked, which leaves the rest of
 * the adapter's checked set as it is.
 */
package app.ui.callbacks;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionToggler implements kotlin.jvm.functions.Function2 {

    public final int type;
    public final BindingAdapter adapter;

    public SelectionToggler(BindingAdapter checkableAdapter, int type) {
        this.type = type;
        this.adapter = checkableAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BindingAdapter checkableAdapter = this.adapter;
        switch (this.type) {
            case 0:
                // Casting the second argument throws ClassCastException if it is not an Integer;
                // its value does not affect the result.
                BindingAdapter.BindingViewHolder itemViewHolder = (BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).getClass();
                Intrinsics.checkNotNullParameter(itemViewHolder, "$this$onClick");
                int position = itemViewHolder.getModelPosition();
                // Reading getCheckedPosition first makes a second tap on a checked item uncheck
                // it.
                if (checkableAdapter.getCheckedPosition().contains(position)) {
                    checkableAdapter.setChecked(position, false);
                } else {
                    checkableAdapter.setChecked(position, true);
                }
                return unit;
            default:
                BindingAdapter.BindingViewHolder itemViewHolder2 = (BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(itemViewHolder2, "$this$onClick");
                // This branch never unchecks, so tapping a checked item leaves it checked.
                checkableAdapter.setChecked(itemViewHolder2.getModelPosition(), true);
                return unit;
        }
    }
}
