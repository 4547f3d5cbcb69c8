/*
 * Maps the drawing-board screen into the fields of AddSignActivityBinding: a DrawBoardView, five
 * ImageViews, a RecyclerView and the ConstraintLayout root. mapBindings fills an eight-slot array
 * from the static id table, and the private constructor passes those slots up in superclass
 * parameter order. dirtyFlags tracks only the single pass the constructor schedules.
 */
package app.binding;

import com.example.myapplication.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.view.drawboard.view.DrawBoardView;

public final class DrawBoardBinding extends AddSignActivityBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIds.put(R.id.iv_close, 1);
        viewIds.put(R.id.iv_delete, 2);
        viewIds.put(R.id.ivMirror, 3);
        viewIds.put(R.id.ivSave, 4);
        viewIds.put(R.id.ivRedo, 5);
        viewIds.put(R.id.drawBoard, 6);
        viewIds.put(R.id.rvList, 7);
    }

    /**
     * Starts at -1 and becomes 1 in the constructor, so hasPendingBindings() is true until the
     * first executeBindings().
     */
    public long dirtyFlags = -1L;

    public DrawBoardBinding(View root) {
        // Size 8 holds slot 0 for the root plus ids mapped to 1 through 7.
        this(root, ViewDataBinding.mapBindings(root, 8, viewIds));
    }

    private DrawBoardBinding(View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, so slot 5 (ivRedo) comes before slot 4
        // (ivSave).
        super(root, (DrawBoardView) bindings[6], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (RecyclerView) bindings[7]);
        this.main.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Queues the pass that resets dirtyFlags to zero.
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
