/*
 * Stores the item list and the item, header and footer layout resources for subclasses of the
 * multi-type adapter, with header and footer display switched on.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class AbstractItemAdapter extends BaseMultiTypeAdapter {
    public AbstractItemAdapter(List list, int itemLayoutRes, int headerLayoutRes, int footerLayoutRes) {
        // A null list throws here before any field is set.
        Intrinsics.checkNotNullParameter(list, "data");
        this.showHeader = true;
        this.showFooter = true;
        this.items = list;
        this.itemLayoutRes = itemLayoutRes;
        this.headerLayoutRes = headerLayoutRes;
        this.footerLayoutRes = footerLayoutRes;
    }
}
