/*
 * Holds three ImageViews, a FrameLayout container, the ConstraintLayout root and a title TextView
 * for a card layout. All are taken once in the constructor so subclasses can expose the located
 * views as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBaseBinding extends ViewDataBinding {

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final FrameLayout frameContainer;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public ImageCardBaseBinding(View view, ImageView firstImage, ImageView secondImage,
            ImageView thirdImage, FrameLayout frameContainer, ConstraintLayout rootLayout,
            TextView titleText) {
        // No observable local fields are registered here.
        super(view, 0, null);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.frameContainer = frameContainer;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
