/*
 * Binds a layout holding a text view and a Lottie animation by mapping three slots and passing the
 * root and tvLater to ScanLaterBinding. The constructor clears the inherited root layout's tag,
 * tags the root and schedules one pass. Because there are no variables, that pass only clears
 * dirtyFlags.
 */
package app.binding;

import com.example.myapplication.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieAnimBinding extends ScanLaterBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIds.put(R.id.tvLater, 1);
        viewIds.put(R.id.lottieView, 2);
    }

    /**
     * Starts at -1 and is set to 1 in the constructor, so hasPendingBindings() returns true until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public LottieAnimBinding(View root) {
        // Size 3 covers slot 0 for the root, slot 1 for tvLater and slot 2 for lottieView.
        this(root, ViewDataBinding.mapBindings(root, 3, viewIds));
    }

    private LottieAnimBinding(View root, Object[] bindings) {
        // Only slots 0 and 1 go to the superclass, as the root ConstraintLayout and the tvLater
        // TextView.
        super(root, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        LottieAnimationView lottie = (LottieAnimationView) bindings[2];
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules the single pass that clears the flag set above.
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
            // No expressions are bound, so clearing the flag completes the pass.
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
