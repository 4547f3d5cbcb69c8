package app.ui.callbacks;

import app.adapter.CheckableAdapter;
import app.adapter.ItemViewHolder;

/**
 * Type 0 flips selection of the clicked item; anything else always selects it. Positions are data
 * positions from the view holder, not adapter positions.
 */
public final class SelectionToggler implements kotlin.jvm.functions.Function2 {

    public final int type;
    public final CheckableAdapter adapter;

    public SelectionToggler(CheckableAdapter checkableAdapter, int i10) {
        this.type = i10;
        this.adapter = checkableAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CheckableAdapter checkableAdapter = this.adapter;
        switch (this.type) {
            case 0:
                ItemViewHolder itemViewHolder = (ItemViewHolder) obj;
                ((Integer) obj2).getClass();
                B7.j.f(itemViewHolder, "$this$onClick");
                int position = itemViewHolder.getDataPosition();
                if (checkableAdapter.selectedPositions.contains(position)) {
                    checkableAdapter.setSelected(position, false);
                } else {
                    checkableAdapter.setSelected(position, true);
                }
                return unit;
            default:
                ItemViewHolder itemViewHolder2 = (ItemViewHolder) obj;
                ((Integer) obj2).intValue();
                B7.j.f(itemViewHolder2, "$this$onClick");
                checkableAdapter.setSelected(itemViewHolder2.getDataPosition(), true);
                return unit;
        }
    }
}
