/*
 * Binds a refreshable list whose root is a PageRefreshLayout holding one RecyclerView. It maps two
 * slots, clears the root's tag and schedules one pass that only resets the dirty flag.
 */
package app.binding;

import com.example.myapplication.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public final class RefreshListBinding extends RefreshListBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIds.put(R.id.recyclerView, 1);
    }

    /**
     * Set to 1 in the constructor, so hasPendingBindings() is true until the first pass.
     */
    public long dirtyFlags = -1L;

    public RefreshListBinding(View root) {
        // Size 2 covers slot 0 for the PageRefreshLayout root and slot 1 for recyclerView.
        this(root, ViewDataBinding.mapBindings(root, 2, viewIds));
    }

    private RefreshListBinding(View root, Object[] bindings) {
        // The RecyclerView comes from slot 1 and the root PageRefreshLayout from slot 0.
        super(root, (RecyclerView) bindings[1], (PageRefreshLayout) bindings[0]);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules the pass that clears dirtyFlags.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(BaseObservable lifecycleOwner, int id) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        return true;
    }
}
