/*
 * Tab callbacks for three kinds of target, chosen by type. Type 0 drives a PdfViewActivity, type 1
 * moves a ViewPager, and any other type moves a ViewPager2 to the selected tab's position. For the
 * PDF screen, the tab's title text is looked up in tabTitles to get an index, which is stored in
 * the view model's selectedIndex before applyCurrentMode is called. The title is also restyled on
 * selection and unselection. The target is held as KeyEvent.Callback, which both activities and
 * views implement, and is cast inside each branch.
 */
package app.ui.callbacks;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.example.myapplication.R;
import com.example.myapplication.ui.PdfViewActivity;

import java.util.List;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final int type;
    public final KeyEvent.Callback target;

    public TabSelectionListener(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.target = callback;
    }

    private final void onTabFirst(TabLayout.Tab tab) {
    }

    private final void onTabLast(TabLayout.Tab tab) {
    }

    private final void onTabNext(TabLayout.Tab tab) {
    }

    private final void onTabPrevious(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        KeyEvent.Callback callback = this.target;
        switch (type) {
            case 0:
                View customView = tab != null ? tab.getCustomView() : null;
                TextView textView = customView != null ? (TextView) customView.findViewById(R.id.mTabContent) : null;
                PdfViewActivity pdfViewActivity = (PdfViewActivity) callback;
                // Tabs are matched by their displayed text, so text that is not in tabTitles gives
                // -1, and that -1 is stored as selectedIndex.
                int index = ((List) pdfViewActivity.tabTitles.getValue()).indexOf(String.valueOf(textView != null ? textView.getText() : null));
                if (textView != null) {
                    textView.setTextColor(pdfViewActivity.getColor(R.color.mShowTitleColor));
                }
                if (textView != null) {
                    // Style 1 is Typeface.BOLD; onTabUnselected sets 0, Typeface.NORMAL, to undo
                    // it.
                    textView.setTypeface(null, 1);
                }
                // selectedIndex is stored before applyCurrentMode is called, so that call sees the
                // new tab.
                pdfViewActivity.getViewModel().selectedIndex = index;
                pdfViewActivity.applyCurrentMode();
                return;
            // Unlike type 0, this branch does not null-check tab and will throw if it is null.
            case 1:
                ((ViewPager) callback).setCurrentItem(tab.getPosition());
                return;
            // The second argument true asks ViewPager2 for a smooth scroll.
            default:
                ((ViewPager2) callback).setCurrentItem(tab.getPosition(), true);
                return;
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        switch (type) {
            case 0:
                View customView = tab != null ? tab.getCustomView() : null;
                TextView textView = customView != null ? (TextView) customView.findViewById(R.id.mTabContent) : null;
                PdfViewActivity pdfViewActivity = (PdfViewActivity) this.target;
                int iIndexOf = ((List) pdfViewActivity.tabTitles.getValue()).indexOf(String.valueOf(textView != null ? textView.getText() : null));
                // Reselecting does not restyle the title, but it still stores the index and
                // reapplies the mode.
                pdfViewActivity.getViewModel().selectedIndex = iIndexOf;
                pdfViewActivity.applyCurrentMode();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        switch (type) {
            case 0:
                View customView = tab != null ? tab.getCustomView() : null;
                TextView textView = customView != null ? (TextView) customView.findViewById(R.id.mTabContent) : null;
                // Grey title color and normal weight for the unselected tab
                if (textView != null) {
                    textView.setTextColor(-7957820);
                }
                if (textView != null) {
                    textView.setTypeface(null, 0);
                }
                return;
            default:
                return;
        }
    }
}
