/*
 * Abstract holder for the image edit screen: a BannerViewPager for the pages, a back image, a
 * frame container, a tips row, the root, five text controls and a spacer view. All are final and
 * set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Views of the image edit screen, final and set once in the constructor's order.
 */
public abstract class ImageEditActivityBinding extends ViewDataBinding {
    public final BannerViewPager viewPager;
    public final ImageView ivBack;
    public final FrameLayout frameContainer;
    public final LinearLayout layoutTips;
    public final ConstraintLayout main;
    public final TextView btnRotateLeft;
    public final TextView indicatorText;
    public final TextView btnSave;
    public final TextView btnRotateRight;
    /**
     * A plain View, so any view type the layout uses here fits.
     */
    public final View topSpace;
    public final TextView btnCrop;

    /**
     * The parameters follow neither type nor field order. btnRotateLeft, indicatorText, btnSave
     * and btnRotateRight are four TextViews in a row, so a swapped pair compiles and lands in the
     * wrong fields.
     */
    public ImageEditActivityBinding(View view, BannerViewPager viewPager, ImageView ivBack, FrameLayout frameContainer, LinearLayout layoutTips, ConstraintLayout main, TextView btnRotateLeft, TextView indicatorText, TextView btnSave, TextView btnRotateRight, View topSpace, TextView btnCrop) {
        // Zero local fields, so nothing here is observed.
        super(view, 0, null);
        this.viewPager = viewPager;
        this.ivBack = ivBack;
        this.frameContainer = frameContainer;
        this.layoutTips = layoutTips;
        this.main = main;
        this.btnRotateLeft = btnRotateLeft;
        this.indicatorText = indicatorText;
        this.btnSave = btnSave;
        this.btnRotateRight = btnRotateRight;
        this.topSpace = topSpace;
        this.btnCrop = btnCrop;
    }
}
