/*
 * Base for bindings that expose two images, a title, a divider view and a RecyclerView. The
 * constructor takes them in a different order than the fields are declared, so subclasses must
 * pass them as cover, recycler, icon, title, divider.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerImageBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public final TextView titleText;
    public final ImageView iconImage;
    public final View divider;
    public final RecyclerView recyclerView;

    public BaseRecyclerImageBinding(View view, ImageView coverImage, RecyclerView recyclerView, ImageView iconImage, TextView titleText, View divider) {
        super(view, 0, null);
        this.coverImage = coverImage;
        this.recyclerView = recyclerView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.divider = divider;
    }
}
