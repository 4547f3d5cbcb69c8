package app.storage;

import android.widget.ImageView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Items must be Strings. Each one is handed to Glide as the image source for its row.
 */
public final class ImageAdapter extends AbstractItemAdapter {
    public ImageAdapter(List list, int i, int i2, int i3) {
        super(list, i, i2, i3);
    }

    @Override
    public final void bindItem(ItemViewHolder ItemViewHolder, int i, Object obj) {
        Intrinsics.checkNotNullParameter(ItemViewHolder, "holder");
        Intrinsics.checkNotNullParameter(obj, "item");
        String str = (String) obj;
        android.content.Context context = ItemViewHolder.itemView.getContext();
        ImageView imageView = (ImageView) ItemViewHolder.itemView.findViewById(2131362158);
        com.bumptech.glide.Glide.with(context).load(str).into(imageView);
    }
}
