/*
 * Shows album rows with a name, a photo count and a cover image. Taps on an album reach
 * clickListener through ClickDispatcher with kind 0. bindItem rounds the corners of the name view
 * and sets the name, then fills the count, the cover and the click handling inside a try block.
 */
package app.storage;

import com.example.myapplication.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;
import app.model.AlbumEntry;
import app.util.DimensionUtil;

import kotlin.ResultKt;

import java.util.List;

public final class ShowItemAdapter extends AbstractItemAdapter {
    public kotlin.jvm.functions.Function1 clickListener;

    public ShowItemAdapter(List list, int itemLayoutRes, int headerLayoutRes, int footerLayoutRes) {
        super(list, itemLayoutRes, headerLayoutRes, footerLayoutRes);
    }

    @Override
    public final void bindItem(ItemViewHolder holder, int position, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        AlbumEntry album = (AlbumEntry) item;
        View view = holder.itemView;
        android.content.Context context = view.getContext();
        ImageView coverView = (ImageView) view.findViewById(R.id.iv_album_cover);
        TextView nameView = (TextView) view.findViewById(R.id.tv_album_name);
        TextView countView = (TextView) view.findViewById(R.id.tv_album_count);
        Intrinsics.checkNotNull(nameView);
        ViewUtils.roundCorners(DimensionUtil.dpToPx(4.0f), nameView);
        nameView.setText(album.name);
        // Any failure in the block goes to createFailure instead of propagating. The row then gets no
        // click listener.
        try {
            // A nonzero count is shown as it is; a zero count falls back to the size of photos.
            // For example, count 0 with 7 photos shows "(7)".
            if (album.count != 0) {
                countView.setText("(" + album.count + ")");
            } else {
                countView.setText("(" + album.photos.size() + ")");
            }
            // Glide loads the cover, center-crops it and shows it in coverView.
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(context).load(album.cover);
            request.getClass();
            request.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop()).into(coverView);
            holder.itemView.setOnClickListener(new ClickDispatcher(this, album, 0));
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
