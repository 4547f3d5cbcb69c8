/*
 * Binds each string item, used as a Glide image source, into a row with a rounded, centre-cropped
 * thumbnail, a zoom button and a check mark. Rows compare their position with selectedPosition
 * during binding. A change to selectedPosition therefore shows only once the affected rows are
 * bound again.
 */
package app.storage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.util.DimensionUtil;
import views.ViewUtils;
import com.example.myapplication.R;
import com.google.android.material.datepicker.ForwardingClickListener;

import java.util.List;

/**
 * Adapter over string items. selectedPosition is the one row that shows the check mark. As an int
 * field it starts at 0, so the first row counts as selected until it is changed.
 */
public final class ThumbnailStripAdapter extends AbstractItemAdapter {
    public int selectedPosition;
    public Function2 onSelectionChanged;
    public Function2 onItemClicked;

    @Override
    public void bindItem(ItemViewHolder itemViewHolder, int position, Object object) {
        String item = (String) object;
        // These checks fail at once on a null holder or item, before any view is touched.
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = itemViewHolder.itemView.getContext();
        View view = itemViewHolder.itemView;
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        ImageView zoomButton = (ImageView) view.findViewById(R.id.btnZoom);
        ImageView checkMark = (ImageView) view.findViewById(R.id.checkMark);
        Intrinsics.checkNotNull(imageView);
        // Rounds the image corners with a 7 dp radius, converted to pixels for the current
        // display.
        ViewUtils.roundCorners(DimensionUtil.dpToPx(7.0f), imageView);
        com.bumptech.glide.Glide.with(context).load(item).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop()).into(imageView);
        // Only the selected row shows the check mark.
        if (position == this.selectedPosition) {
            checkMark.setVisibility(View.VISIBLE);
        } else {
            // Both branches are needed because row views are recycled. Without GONE, a reused view
            // would keep the mark of the row it showed before. GONE also frees the mark's space.
            checkMark.setVisibility(View.GONE);
        }
        // Listeners are rebuilt on every bind, so they always carry the current position. The zoom
        // button reports a plain item click (kind 0), while the whole row changes the selection
        // (kind 1).
        zoomButton.setOnClickListener(new ItemClickListener(this, item, position));
        itemViewHolder.itemView.setOnClickListener(new ForwardingClickListener(new ItemClickListener(this, position, item), 4));
    }

    public ThumbnailStripAdapter(List list, int itemLayoutRes, int headerLayoutRes, int footerLayoutRes) {
        // The list and the three layout resources are passed unchanged to the base adapter.
        super(list, itemLayoutRes, headerLayoutRes, footerLayoutRes);
    }
}
