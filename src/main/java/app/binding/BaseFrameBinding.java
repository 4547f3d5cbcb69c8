/*
 * Base for bindings that expose an image, a frame, a row, a ConstraintLayout, a RecyclerView, a
 * second image and a caption. The subclass finds the views, and this constructor stores each one
 * in a final public field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseFrameBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final FrameLayout container;
    public final LinearLayout buttonRow;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final ImageView arrowImage;
    public final TextView captionText;

    public BaseFrameBinding(View view, ImageView avatar, FrameLayout container, LinearLayout layoutLogo, ConstraintLayout constraintLayout, RecyclerView recyclerView, ImageView arrowImage, TextView captionText) {
        super(view, 0, null);
        this.avatar = avatar;
        this.container = container;
        // The layoutLogo argument is kept under the name buttonRow; RecyclerImageBinding passes
        // its slot 2 view (layoutTop) here.
        this.buttonRow = layoutLogo;
        this.contentLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.arrowImage = arrowImage;
        this.captionText = captionText;
    }
}
