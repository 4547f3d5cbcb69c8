/*
 * Holds the search screen's views for data binding: the search field, back button, top bar and
 * title block, the result list inside its paging refresh layout, and the count and title texts.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

/**
 * Views of the search screen, final and set once in the constructor's order.
 */
public abstract class SearchBinding extends ViewDataBinding {
    public final EditText searchEdit;
    public final FrameLayout goBack;
    public final LinearLayout layoutTop;
    public final ConstraintLayout pageTitle;
    public final RecyclerView recyclerView;
    public final PageRefreshLayout refreshLayout;
    public final TextView countView;
    public final TextView titleText;

    /**
     * The views must be passed in the same order as the fields; countView and titleText are both
     * TextViews, so swapping those two arguments would still compile and bind the wrong views.
     */
    public SearchBinding(View view, EditText searchEdit, FrameLayout goBack, LinearLayout layoutTop, ConstraintLayout pageTitle, RecyclerView recyclerView, PageRefreshLayout refreshLayout, TextView countView, TextView titleText) {
        // The root view is handed to ViewDataBinding before any field is set.
        super(view, 0, null);
        this.searchEdit = searchEdit;
        this.goBack = goBack;
        this.layoutTop = layoutTop;
        this.pageTitle = pageTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.countView = countView;
        this.titleText = titleText;
    }
}
