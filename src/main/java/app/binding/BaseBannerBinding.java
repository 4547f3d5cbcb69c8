package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Views of the image edit screen, final and set once in the constructor's order.
 */
public abstract class BaseBannerBinding extends g_2 {
    public final BannerViewPager banner;
    public final ImageView backButton;
    public final FrameLayout frameContainer;
    public final LinearLayout layoutTips;
    public final ConstraintLayout rootLayout;
    public final TextView deleteButton;
    public final TextView indicatorText;
    public final TextView editButton;
    public final TextView shareButton;
    public final View topSpace;

    public BaseBannerBinding(View view, BannerViewPager banner, ImageView backButton, FrameLayout frameContainer, LinearLayout layoutTips, ConstraintLayout rootLayout, TextView deleteButton, TextView indicatorText, TextView editButton, TextView shareButton, View topSpace) {
        super(view, 0, null);
        this.banner = banner;
        this.backButton = backButton;
        this.frameContainer = frameContainer;
        this.layoutTips = layoutTips;
        this.rootLayout = rootLayout;
        this.deleteButton = deleteButton;
        this.indicatorText = indicatorText;
        this.editButton = editButton;
        this.shareButton = shareButton;
        this.topSpace = topSpace;
    }
}
