package app.storage;

import android.view.View;
import android.widget.ImageView;

import app.jsonstore.ValueProvider;
import app.ui.callbacks.ElementFoldFunction;
import app.util.DimensionUtil;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Recent files list. The last row is a fixed row of type 101 that cannot be dragged.
 */
public final class RecentFileAdapter extends TypedAdapter {
    public final ArrayList items2;
    public kotlin.jvm.functions.Function0 titleProvider = new ValueProvider(17);
    public kotlin.jvm.functions.Function2 onItemClick = new ElementFoldFunction(1);

    public RecentFileAdapter(ArrayList arrayList) {
        super(arrayList);
        // items2 is the same list as items, so ItemMoveCallback's swaps change what is shown.
        this.items2 = arrayList;
    }

    @Override
    public final int getItemType(int i, Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "item");
        // The type depends on position, not the item. The last row is always 101, even though it
        // is also a list entry.
        return i == getItemCount() - 1 ? 101 : 100;
    }

    @Override
    public final void bindTypedItem(ItemViewHolder ItemViewHolder, int i, Object obj, int i2) {
        Intrinsics.checkNotNullParameter(ItemViewHolder, "holder");
        Intrinsics.checkNotNullParameter(obj, "item");
        String str = (String) obj;
        android.content.Context context = ItemViewHolder.itemView.getContext();
        if (i2 != 100) {
            if (i2 == 101) {
                ItemViewHolder.itemView.setOnClickListener(v -> titleProvider.invoke());
                return;
            }
            return;
        }
        View actionView = ItemViewHolder.itemView.findViewById(2131362131);
        ImageView preview = (ImageView) ItemViewHolder.itemView.findViewById(2131362142);
        com.bumptech.glide.Glide.with(context).load(str).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DimensionUtil.dpToPx(16.0f))).into(preview);
        // Only the action view takes the click, passing the path and its data position.
        actionView.setOnClickListener(new ClickListener(this, str, i, 2));
    }

    @Override
    public final int getLayoutRes(int i) {
        // Any type other than 101 uses the normal row layout.
        return i == 101 ? 2131558498 : 2131558497;
    }
}
