// Stands in for ViewPager2.OnPageChangeCallback under the name the page-change dispatcher uses.
package app.pager;

import androidx.viewpager2.widget.ViewPager2;

public abstract class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
}
