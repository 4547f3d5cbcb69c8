/*
 * Binds a search list screen by mapping ten slots and passing eight of them to SearchBinding.
 * These are an EditText, a FrameLayout, a LinearLayout, the root, a RecyclerView, a
 * PageRefreshLayout and two TextViews. The constructor clears the tags of two inherited views,
 * tags the root and schedules one pass. Nothing is bound afterwards, so the dirty flag only marks
 * that pass.
 */
package app.binding;

import com.example.myapplication.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public final class PageListBinding extends SearchBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIds.put(R.id.layoutTop, 2);
        viewIds.put(R.id.goBack, 3);
        viewIds.put(R.id.tvHeader, 4);
        viewIds.put(R.id.layoutSearch, 5);
        viewIds.put(R.id.editText, 6);
        viewIds.put(R.id.tvCount, 7);
        viewIds.put(R.id.refreshLayout, 8);
        viewIds.put(R.id.recyclerView, 9);
    }

    /**
     * Becomes 1 in the constructor and 0 after executeBindings().
     */
    public long dirtyFlags = -1L;

    public PageListBinding(View root) {
        // Size 10 covers slots 0 and 1 plus the ids mapped to 2 through 9.
        this(root, ViewDataBinding.mapBindings(root, 10, viewIds));
    }

    private PageListBinding(View root, Object[] bindings) {
        // Worked mapping: EditText is slot 6 (editText), FrameLayout is slot 1, LinearLayout is
        // slot 2 (layoutTop), RecyclerView is slot 9, PageRefreshLayout is slot 8, then tvCount
        // (7) before tvHeader (4).
        super(root, (EditText) bindings[6], (FrameLayout) bindings[1], (LinearLayout) bindings[2],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[9],
                (PageRefreshLayout) bindings[8], (TextView) bindings[7], (TextView) bindings[4]);
        EditText searchEdit = (EditText) bindings[6];
        ImageView send = (ImageView) bindings[3];
        FrameLayout dailyDatas = (FrameLayout) bindings[1];
        LinearLayout frame = (LinearLayout) bindings[5];
        // Clears the tags on two inherited views before setRootTag runs.
        this.goBack.setTag(null);
        this.pageTitle.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requests the first pass, which only resets dirtyFlags.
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
