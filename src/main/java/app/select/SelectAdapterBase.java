/*
 * Binds the banner pages of the image edit screen from ClickEvent items, each inflated from
 * item_image_edit. This class loads the image with Glide and wires the two click listeners. Both
 * listeners are rebuilt on every bind, so each holds the page's current data and position.
 */
package app.select;

import android.widget.ImageView;

import app.items.ClickEvent;
import app.storage.ClickDispatcher;
import app.storage.ClickListener;
import app.storage.RotateTransformation;

import com.bumptech.glide.Glide;
import com.example.myapplication.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

/**
 * Pages of the image edit screen (HeaderAdapter): each image drawn with its pending rotation; a
 * tap on the page goes to ClickDispatcher kind 1, its remove button to ClickListener kind 0.
 */
public abstract class SelectAdapterBase extends BaseBannerAdapter<ClickEvent> {
    public List<ClickEvent> items;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_image_edit;
    }

    @Override
    protected void bindData(BaseViewHolder<ClickEvent> holder, ClickEvent data, int position, int pageSize) {
        ImageView image = holder.findViewById(R.id.iv_image_preview);
        // The rotation is a Glide transform applied at display time; the path itself is loaded as
        // is.
        Glide.with(image).load(data.path).transform(new RotateTransformation(data.degrees)).into(image);
        holder.itemView.setOnClickListener(new ClickDispatcher(this, data, 1));
        holder.findViewById(R.id.iv_delete).setOnClickListener(new ClickListener(this, data, position, 0));
    }
}
