/*
 * Binds a layout with a ConstraintLayout at slot 0 and a LottieAnimationView at slot 1, and
 * exposes only the ConstraintLayout through BaseConstraintBinding. mapBindings fills a two-slot
 * array from viewIds. The private constructor then casts both slots and clears the layout's tag,
 * sets one dirty bit and requests a rebind, and executeBindings() clears that bit.
 */
package app.binding;

import com.example.myapplication.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBinding extends BaseConstraintBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparse = new SparseIntArray();
        viewIds = sparse;
        sparse.put(R.id.lottieView, 1);
    }

    public LottieBinding(View view) {
        // The 2 covers slot 0 for the ConstraintLayout and slot 1, the only entry in viewIds.
        this(view, ViewDataBinding.mapBindings(view, 2, viewIds));
    }

    private LottieBinding(View view, Object[] bindings) {
        super(
                view,
                (ConstraintLayout) bindings[0]
        );
        // Views without a field are still type-checked.
        LottieAnimationView lottieView = (LottieAnimationView) bindings[1];
        rootLayout.setTag(null);

        setRootTag(view);
        synchronized (this) {
            // Set under the lock before requestRebind() runs, so hasPendingBindings() returns true from here until executeBindings() clears
            // it.
            this.dirtyFlags = 1L;
        }
        // Schedules a rebind pass that ends in executeBindings() resetting dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * dirtyFlags is read under the lock; true comes back after the block whenever any bit is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(BaseObservable observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
