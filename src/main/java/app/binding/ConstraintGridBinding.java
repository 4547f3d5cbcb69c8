/*
 * Binds a layout whose root is a FrameLayout and exposes five ConstraintLayout panels. The static
 * id table tells mapBindings which array slot each found view goes into. The private constructor
 * then passes those slots to the base class and clears the root's tag. No variables are bound, so
 * dirtyFlags only records the one pending pass that the constructor requests and executeBindings()
 * clears.
 */
package app.binding;

import com.example.myapplication.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

public final class ConstraintGridBinding extends ConstraintGridBaseBinding {

    /**
     * Shared by all instances and filled once by the static block before any constructor reads it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIds.put(R.id.mainPanel, 1);
        viewIds.put(R.id.tvHeader, 2);
        viewIds.put(R.id.layoutImportFolder, 3);
        viewIds.put(R.id.layoutImport, 4);
        viewIds.put(R.id.layoutWord, 5);
        viewIds.put(R.id.layoutScan, 6);
    }

    /**
     * Nonzero means a binding pass is pending. The constructor replaces the initial -1 with 1.
     */
    public long dirtyFlags = -1L;

    public final FrameLayout rootFrame;

    public ConstraintGridBinding(View root) {
        // Size 7 covers slot 0 for the root plus the six ids mapped to indices 1 to 6.
        this(root, ViewDataBinding.mapBindings(root, 7, viewIds));
    }

    private ConstraintGridBinding(View root, Object[] bindings) {
        // Slots follow the base parameter order, not id order. For example, firstLayout receives
        // slot 4 (layoutImport) and fifthLayout receives slot 1 (mainPanel).
        super(root, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[1]);
        ConstraintLayout applySelected = (ConstraintLayout) bindings[4];
        ConstraintLayout disclaimerText = (ConstraintLayout) bindings[3];
        ConstraintLayout randomSelect = (ConstraintLayout) bindings[6];
        ConstraintLayout personThumb = (ConstraintLayout) bindings[5];
        ConstraintLayout titleText = (ConstraintLayout) bindings[1];
        TextView applyDescription = (TextView) bindings[2];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // The root's tag is cleared first, then setRootTag marks the root with this binding.
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules the first executeBindings() pass, which clears the flag set just above.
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
            // Clearing to zero is the whole pass, because there are no bound expressions to
            // evaluate.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(BaseObservable lifecycleOwner, int id) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
