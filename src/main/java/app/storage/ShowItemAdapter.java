package app.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;
import app.model.AlbumEntry;
import app.util.DimensionUtil;

import kotlin.ResultKt;

import java.util.List;

/**
 * Album list. A click passes the bound album to clickListener.
 */
public final class ShowItemAdapter extends AbstractItemAdapter {
    public kotlin.jvm.functions.Function1 clickListener;

    public ShowItemAdapter(List list, int i, int i2, int i3) {
        super(list, i, i2, i3);
    }

    @Override
    public final void bindItem(ItemViewHolder ItemViewHolder, int i, Object obj) {
        Intrinsics.checkNotNullParameter(ItemViewHolder, "holder");
        Intrinsics.checkNotNullParameter(obj, "item");
        AlbumEntry item = (AlbumEntry) obj;
        View view = ItemViewHolder.itemView;
        android.content.Context context = view.getContext();
        ImageView imageView = (ImageView) view.findViewById(2131362171);
        TextView textView = (TextView) view.findViewById(2131362798);
        TextView textView2 = (TextView) view.findViewById(2131362797);
        Intrinsics.checkNotNull(textView);
        ViewUtils.roundCorners(DimensionUtil.dpToPx(4.0f), textView);
        textView.setText(item.name);
        // Any failure in the block goes to createFailure instead of propagating. The row then gets no
        // click listener.
        try {
            // A nonzero count is shown as is. Zero falls back to the file list size, e.g. 3 files
            // shows "(3)".
            if (item.count != 0) {
                textView2.setText("(" + item.count + ")");
            } else {
                textView2.setText("(" + item.photos.size() + ")");
            }
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(context).load(item.cover);
            request.getClass();
            request.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop()).into(imageView);
            ItemViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, item, 0));
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
