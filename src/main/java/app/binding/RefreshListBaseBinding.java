/*
 * Keeps a RecyclerView and its enclosing PageRefreshLayout as final public fields, which a
 * subclass supplies once.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerList;

    public final PageRefreshLayout refreshLayout;

    public RefreshListBaseBinding(View view, RecyclerView recyclerList,
            PageRefreshLayout refreshLayout) {
        // Zero observable local fields are registered.
        super(view, 0, null);
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
    }
}
