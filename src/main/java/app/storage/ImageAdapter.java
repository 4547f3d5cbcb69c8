/*
 * Grid adapter for image path strings. Each row loads its path into iv_grid_image with Glide, with
 * no transformation and no click handling. The layout resources are passed on to
 * AbstractItemAdapter.
 */
package app.storage;

import com.example.myapplication.R;

import android.widget.ImageView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ImageAdapter extends AbstractItemAdapter {
    public ImageAdapter(List list, int itemLayoutRes, int headerLayoutRes, int footerLayoutRes) {
        super(list, itemLayoutRes, headerLayoutRes, footerLayoutRes);
    }

    @Override
    public final void bindItem(ItemViewHolder holder, int position, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Items must be Strings, or this cast throws.
        String path = (String) item;
        android.content.Context context = holder.itemView.getContext();
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.iv_grid_image);
        com.bumptech.glide.Glide.with(context).load(path).into(imageView);
    }
}
