/*
 * Base RecyclerView adapter that shows an optional header row, then the items list, then an
 * optional footer row, and maps adapter positions to list indexes. A header is shown only when
 * headerLayoutRes is not -1 and showHeader is true, and the footer follows the same rule.
 * getItemCount, getItemViewType, onBindViewHolder and onCreateViewHolder all apply this test.
 * TypedAdapter subclasses supply their own row types, layouts and binding; other subclasses
 * inflate itemLayoutRes and override bindItem.
 */
package app.storage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseMultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * These view types are reserved. If a TypedAdapter returns one of these values from
     * getItemType, its rows are handled as a header, footer or plain item.
     */
    private static final int TYPE_FOOTER = 10002;
    private static final int TYPE_HEADER = 10000;
    private static final int TYPE_ITEM = 10001;
    public int footerLayoutRes;
    public int headerLayoutRes;
    /**
     * Holds only data rows; the header and footer rows are not stored in it.
     */
    public List items;
    public int itemLayoutRes;
    public boolean showFooter;

    public boolean showHeader;

    /**
     * The default does nothing. Callers pass the adapter position here, not the index into items.
     */
    public void bindItem(ItemViewHolder holder, int position, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    // adapter position without the header row, when one is shown
    public final int toDataPosition(int position) {
        // With a visible header, adapter position 3 maps to items index 2; otherwise the position
        // is returned unchanged. The footer needs no adjustment because it comes after every item.
        return (this.headerLayoutRes == -1 || !this.showHeader) ? position : position - 1;
    }

    @Override
    public final int getItemCount() {
        // For example, 5 items with both a header and a footer shown give a count of 7.
        int size = this.items.size();
        if (this.headerLayoutRes != -1 && this.showHeader) {
            size++;
        }
        return (this.footerLayoutRes == -1 || !this.showFooter) ? size : size + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == 0 && this.headerLayoutRes != -1 && this.showHeader) {
            return TYPE_HEADER;
        }
        // The header test runs first. With an empty list, a visible header and a visible footer,
        // position 0 is the header and position 1 is the footer.
        if (position == getItemCount() - 1 && this.footerLayoutRes != -1 && this.showFooter) {
            return TYPE_FOOTER;
        }
        // Only data rows reach this point. A TypedAdapter picks the type from the adapter position
        // and from the item at the mapped index.
        return this instanceof TypedAdapter ? ((TypedAdapter) this).getItemType(position, this.items.get(toDataPosition(position))) : TYPE_ITEM;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_ITEM) {
            this.bindItem((ItemViewHolder) holder, position, this.items.get(toDataPosition(position)));
            return;
        }
        if (itemViewType == TYPE_HEADER || itemViewType == TYPE_FOOTER) {
            return;
        }
        // Typed rows are bound with the data index, while bindItem receives the adapter position.
        if (this instanceof TypedAdapter) {
            ((TypedAdapter) this).bindTypedItem((ItemViewHolder) holder, toDataPosition(position), this.items.get(toDataPosition(position)), getItemViewType(position));
            return;
        }
        this.bindItem((ItemViewHolder) holder, position, this.items.get(toDataPosition(position)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemViewHolder itemViewHolder;
        View inflate;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == TYPE_HEADER) {
            View headerView = inflater.inflate(this.headerLayoutRes, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(headerView, "inflate(...)");
            itemViewHolder = new ItemViewHolder(headerView);
        } else {
            if (viewType == TYPE_FOOTER) {
                View footerView = inflater.inflate(this.footerLayoutRes, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(footerView, "inflate(...)");
                itemViewHolder = new ItemViewHolder(footerView);
            } else {
                // A TypedAdapter row type gets its layout from getLayoutRes. TYPE_ITEM, and any
                // adapter that is not typed, uses itemLayoutRes.
                if (viewType != TYPE_ITEM && this instanceof TypedAdapter) {
                    inflate = LayoutInflater.from(viewGroup.getContext()).inflate(((TypedAdapter) this).getLayoutRes(viewType), viewGroup, false);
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
