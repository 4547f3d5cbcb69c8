package app.storage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows are an optional header, then items, then an optional footer. Each extra row exists only
 * when its layout is not -1 and its show flag is set.
 */
public abstract class BaseMultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Subclass view types such as 100, 101 and 102 must stay clear of these three values.
     */
    private static final int TYPE_FOOTER = 10002;
    private static final int TYPE_HEADER = 10000;
    private static final int TYPE_ITEM = 10001;
    public int footerLayoutRes;
    public int headerLayoutRes;
    public List items;
    public int itemLayoutRes;
    public boolean showFooter;

    public boolean showHeader;

    public void bindItem(ItemViewHolder ItemViewHolder, int i, Object obj) {
        Intrinsics.checkNotNullParameter(ItemViewHolder, "holder");
    }

    // adapter position without the header row, when one is shown
    public final int toDataPosition(int i) {
        return (this.headerLayoutRes == -1 || !this.showHeader) ? i : i - 1;
    }

    @Override
    public final int getItemCount() {
        // Example: 5 items with both header and footer shown gives 7 rows.
        int size = this.items.size();
        if (this.headerLayoutRes != -1 && this.showHeader) {
            size++;
        }
        return (this.footerLayoutRes == -1 || !this.showFooter) ? size : size + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        if (i == 0 && this.headerLayoutRes != -1 && this.showHeader) {
            return TYPE_HEADER;
        }
        // With no items and both rows shown, row 0 is the header and row 1 the footer, so the
        // items list is never read.
        if (i == getItemCount() - 1 && this.footerLayoutRes != -1 && this.showFooter) {
            return TYPE_FOOTER;
        }
        // Only TypedAdapter subclasses choose a type per item. All other adapters always get
        // TYPE_ITEM.
        return this instanceof TypedAdapter ? ((TypedAdapter) this).getItemType(i, this.items.get(toDataPosition(i))) : TYPE_ITEM;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int itemViewType = getItemViewType(i);
        // bindItem receives the adapter position, while bindTypedItem below receives the data
        // position.
        if (itemViewType == TYPE_ITEM) {
            this.bindItem((ItemViewHolder) holder, i, this.items.get(toDataPosition(i)));
            return;
        }
        if (itemViewType == TYPE_HEADER || itemViewType == TYPE_FOOTER) {
            return;
        }
        if (this instanceof TypedAdapter) {
            ((TypedAdapter) this).bindTypedItem((ItemViewHolder) holder, toDataPosition(i), this.items.get(toDataPosition(i)), getItemViewType(i));
            return;
        }
        this.bindItem((ItemViewHolder) holder, i, this.items.get(toDataPosition(i)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemViewHolder itemViewHolder;
        View inflate;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (i == TYPE_HEADER) {
            View headerView = inflater.inflate(this.headerLayoutRes, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(headerView, "inflate(...)");
            itemViewHolder = new ItemViewHolder(headerView);
        } else {
            if (i == TYPE_FOOTER) {
                View footerView = inflater.inflate(this.footerLayoutRes, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(footerView, "inflate(...)");
                itemViewHolder = new ItemViewHolder(footerView);
            } else {
                // Typed subclasses inflate the layout their getLayoutRes returns for the type.
                // Everything else uses itemLayoutRes.
                if (i != TYPE_ITEM && this instanceof TypedAdapter) {
                    inflate = LayoutInflater.from(viewGroup.getContext()).inflate(((TypedAdapter) this).getLayoutRes(i), viewGroup, false);
                    Intrinsics.checkNotNullParameter(inflate, "itemView");
                } else {
                    inflate = inflater.inflate(this.itemLayoutRes, viewGroup, false);
                    Intrinsics.checkNotNullParameter(inflate, "itemView");
                }
                itemViewHolder = new ItemViewHolder(inflate);
            }
        }
        return itemViewHolder;
    }
}
