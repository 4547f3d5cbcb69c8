/*
 * Shows a list of image paths in which the last row is an add row; that row is also bound from the
 * last entry of paths. The last row has type 101 and calls titleProvider when tapped. Every other
 * row shows its image with 16dp rounded corners and a delete view. The delete view sends the path
 * and position to onItemClick through ClickListener. Both callbacks start with ValueProvider and
 * ElementFoldFunction defaults.
 */
package app.storage;

import com.example.myapplication.R;

import android.view.View;
import android.widget.ImageView;

import app.jsonstore.ValueProvider;
import app.ui.callbacks.ElementFoldFunction;
import app.util.DimensionUtil;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RecentFileAdapter extends TypedAdapter {
    public final ArrayList paths;
    public kotlin.jvm.functions.Function0 titleProvider = new ValueProvider(17);
    public kotlin.jvm.functions.Function2 onItemClick = new ElementFoldFunction(1);

    public RecentFileAdapter(ArrayList paths) {
        super(paths);
        // paths is the same list as items, so ItemMoveCallback's swaps change what is shown.
        this.paths = paths;
    }

    @Override
    public final int getItemType(int position, Object item) {
        Intrinsics.checkNotNullParameter((String) item, "item");
        // Header and footer are off, so getItemCount equals paths.size(). With 4 paths, position 3
        // is type 101 and positions 0 to 2 are type 100.
        return position == getItemCount() - 1 ? 101 : 100;
    }

    @Override
    public final void bindTypedItem(ItemViewHolder holder, int position, Object item, int itemType) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        String path = (String) item;
        android.content.Context context = holder.itemView.getContext();
        // Row types other than 100 and 101 are not bound.
        if (itemType != 100) {
            if (itemType == 101) {
                holder.itemView.setOnClickListener(v -> titleProvider.invoke());
                return;
            }
            return;
        }
        View actionView = holder.itemView.findViewById(R.id.iv_delete);
        ImageView preview = (ImageView) holder.itemView.findViewById(R.id.iv_image_preview);
        com.bumptech.glide.Glide.with(context).load(path).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DimensionUtil.dpToPx(16.0f))).into(preview);
        // Kind 2 reaches the default branch of ClickListener, which calls onItemClick with the
        // path and position.
        actionView.setOnClickListener(new ClickListener(this, path, position, 2));
    }

    @Override
    public final int getLayoutRes(int itemType) {
        // Every type other than 101 uses the image layout.
        return itemType == 101 ? R.layout.item_image_add : R.layout.item_image;
    }
}
