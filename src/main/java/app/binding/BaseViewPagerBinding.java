/*
 * Base for bindings that expose a logo image, a frame, four rows, a header ConstraintLayout, a
 * separator, a footer row and a ViewPager2. Each is stored as a final public field so callers can
 * reach it directly. The constructor's argument order matches the field order, and
 * ViewPagerBinding relies on that order when it casts its slots.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class BaseViewPagerBinding extends ViewDataBinding {
    public final ImageView logoImage;
    public final FrameLayout frameContainer;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final ConstraintLayout headerLayout;
    public final View separator;
    public final LinearLayout footerRow;
    public final ViewPager2 pager;

    /**
     * ViewPagerBinding passes slot 0 as headerLayout and navBar as footerRow, so these field names
     * need not match the ids in its viewIds table.
     */
    public BaseViewPagerBinding(View view, ImageView logoImage, FrameLayout frameContainer, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow, ConstraintLayout headerLayout, View separator, LinearLayout footerRow, ViewPager2 pager) {
        super(view, 0, null);
        this.logoImage = logoImage;
        this.frameContainer = frameContainer;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.headerLayout = headerLayout;
        this.separator = separator;
        this.footerRow = footerRow;
        this.pager = pager;
    }
}
