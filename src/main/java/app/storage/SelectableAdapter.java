/*
 * Lists crop-ratio choices, each with an icon and a title, and marks the row at selectedPosition
 * as selected. Taps go to ClickListener with kind 1, which moves selectedPosition, redraws the old
 * and new rows and applies the ratio through cropRatioSelector. cropRatioSelector must therefore
 * be set before any tap.
 */
package app.storage;

import com.example.myapplication.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks.DispatchCallback;
import app.model.CropRatioItem;

import java.util.List;

public final class SelectableAdapter extends AbstractItemAdapter {
    public DispatchCallback cropRatioSelector;
    /**
     * Starts at 0, so the first row begins selected. It is compared with the adapter position that
     * bindItem receives.
     */
    public int selectedPosition;

    public SelectableAdapter(List list, int itemLayoutRes, int headerLayoutRes, int footerLayoutRes) {
        super(list, itemLayoutRes, headerLayoutRes, footerLayoutRes);
    }

    @Override
    public final void bindItem(ItemViewHolder holder, int position, Object item) {
        CropRatioItem cropRatioItem = (CropRatioItem) item;
        View container = holder.itemView.findViewById(R.id.cl_crop_item);
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.iv_crop_ratio);
        TextView textView = (TextView) holder.itemView.findViewById(R.id.tv_crop_ratio);
        imageView.setImageResource(cropRatioItem.iconRes);
        textView.setText(cropRatioItem.title);
        // The container and the icon both take the selected state, so their selectors change
        // together.
        container.setSelected(this.selectedPosition == position);
        imageView.setSelected(this.selectedPosition == position);
        holder.itemView.setOnClickListener(new ClickListener(this, position, cropRatioItem));
    }
}
