/*
 * Binds a settings-style panel by mapping twelve slots and passing eleven of them to
 * LinearPanelBaseBinding: eight LinearLayouts, the ConstraintLayout root and two TextViews. The
 * constructor clears the inherited root layout's tag, tags the root view and schedules a single
 * pass. No variables or observed fields exist, so setVariable and onFieldChange do nothing with
 * their input.
 */
package app.binding;

import com.example.myapplication.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

public final class LinearPanelBinding extends LinearPanelBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIds.put(R.id.layoutTop, 1);
        viewIds.put(R.id.goBack, 2);
        viewIds.put(R.id.layoutLanguage, 3);
        viewIds.put(R.id.layoutPrivacy, 4);
        viewIds.put(R.id.layoutTerms, 5);
        viewIds.put(R.id.layoutFeedback, 6);
        viewIds.put(R.id.layoutRateUs, 7);
        viewIds.put(R.id.layout_share, 8);
        viewIds.put(R.id.layoutWidget, 9);
        viewIds.put(R.id.tvVersion, 10);
        viewIds.put(R.id.tvUid, 11);
    }

    /**
     * Starts at -1 and becomes 1 in the constructor, which marks one pending pass.
     */
    public long dirtyFlags = -1L;

    public LinearPanelBinding(View root) {
        // Size 12 covers slot 0 plus the ids mapped to 1 through 11.
        this(root, ViewDataBinding.mapBindings(root, 12, viewIds));
    }

    private LinearPanelBinding(View root, Object[] bindings) {
        // Slots are passed in this order: 6, 3, 4, 7, 8, 5, 1, 9, then the root at 0, then tvUid
        // at 11 before tvVersion at 10.
        super(root, (LinearLayout) bindings[6], (LinearLayout) bindings[3], (LinearLayout) bindings[4],
                (LinearLayout) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[5],
                (LinearLayout) bindings[1], (LinearLayout) bindings[9],
                (ConstraintLayout) bindings[0], (TextView) bindings[11], (TextView) bindings[10]);
        ImageView cameraIcon = (ImageView) bindings[2];
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Queues the pass that resets dirtyFlags.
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
            // Clears every bit under the same lock that hasPendingBindings() reads.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(BaseObservable lifecycleOwner, int id) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        // Accepts every id without storing anything.
        return true;
    }
}
