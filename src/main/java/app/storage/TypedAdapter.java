/*
 * Base for adapters with several row types; subclasses choose a type for each row and a layout for
 * each type, and bind each row. Header and footer are turned off through -1 layouts, and the given
 * list becomes items.
 */
package app.storage;

import java.util.ArrayList;

public abstract class TypedAdapter extends BaseMultiTypeAdapter {
    public abstract void bindTypedItem(ItemViewHolder holder, int position, Object item, int itemType);

    public abstract int getItemType(int position, Object item);

    public abstract int getLayoutRes(int itemType);

    public TypedAdapter(ArrayList arrayList) {
        this.itemLayoutRes = -1;
        this.showHeader = true;
        this.showFooter = true;
        this.items = arrayList;
        this.headerLayoutRes = -1;
        this.footerLayoutRes = -1;
    }
}
