/*
 * Binds the list screen by mapping thirteen slots with mapBindings and passing them to
 * LinearListBaseBinding in its parameter order. Slots 0 and 1 are not in the id table. Their tags
 * are cleared before the root is tagged. With no variables, dirtyFlags only records the initial
 * pass that executeBindings() clears.
 */
package app.binding;

import com.example.myapplication.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class LinearListBinding extends LinearListBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIds.put(R.id.layoutTop, 2);
        viewIds.put(R.id.goBack, 3);
        viewIds.put(R.id.ivEdit, 4);
        viewIds.put(R.id.layoutAdd, 5);
        viewIds.put(R.id.ivCheckAll, 6);
        viewIds.put(R.id.recyclerView, 7);
        viewIds.put(R.id.layoutBottom, 8);
        viewIds.put(R.id.btnInsert, 9);
        viewIds.put(R.id.layoutButtons, 10);
        viewIds.put(R.id.tv_cancel, 11);
        viewIds.put(R.id.tvDesc, 12);
    }

    /**
     * Replaced with 1 in the constructor, so a pass is pending until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    public LinearListBinding(View root) {
        // Size 13 covers slots 0 and 1 plus the ids mapped to 2 through 12.
        this(root, ViewDataBinding.mapBindings(root, 13, viewIds));
    }

    private LinearListBinding(View root, Object[] bindings) {
        // Worked mapping: titleText is slot 9 (btnInsert), firstPanel is slot 5 (layoutAdd),
        // thirdPanel is slot 2 (layoutTop), labelText is slot 11 (tv_cancel) and subLabelText is
        // slot 12 (tvDesc).
        super(root, (TextView) bindings[9], (ImageView) bindings[6], (ImageView) bindings[4],
                (LinearLayout) bindings[5], (LinearLayout) bindings[10], (FrameLayout) bindings[1],
                (LinearLayout) bindings[2], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[7], (TextView) bindings[11], (TextView) bindings[12]);
        TextView addFromComputer = (TextView) bindings[9];
        ImageView backgroundIcon = (ImageView) bindings[3];
        ImageView cameraIcon = (ImageView) bindings[6];
        ImageView secondIcon = (ImageView) bindings[4];
        LinearLayout erase = (LinearLayout) bindings[5];
        LinearLayout goBack = (LinearLayout) bindings[8];
        // frameContainer (slot 1) and rootLayout (slot 0) are the two views without id entries, so
        // their tags are the ones cleared.
        this.frameContainer.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules the first pass, which only clears the flag.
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
