/*
 * Holds the views of a tabbed screen as final public fields that a subclass supplies once. These
 * are a title TextView, four ImageViews, three LinearLayout panels, a TabLayout, two label
 * TextViews and a ViewPager2. The class stores references only and registers no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final ImageView fourthIcon;

    public final LinearLayout firstPanel;

    public final LinearLayout secondPanel;

    public final LinearLayout thirdPanel;

    public final TabLayout tabLayout;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final ViewPager2 pager;

    public TabPagerBaseBinding(View view, TextView titleText, ImageView firstIcon,
            ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon,
            LinearLayout firstPanel, LinearLayout secondPanel, LinearLayout thirdPanel,
            TabLayout tabLayout, TextView firstLabel, TextView secondLabel, ViewPager2 pager) {
        // Zero observable local fields are registered for this view-only base.
        super(view, 0, null);
        this.titleText = titleText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.tabLayout = tabLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.pager = pager;
    }
}
