/*
 * Binds a layout with a ConstraintLayout, a LottieAnimationView and two TextViews, and exposes the
 * ConstraintLayout and the tvProgress view through BaseTextBinding. The public constructor maps
 * four slots with viewIds. The private constructor casts every slot but keeps only slots 0 and 3
 * as fields; it clears the layout's tag and marks itself dirty before requestRebind().
 * executeBindings() only resets dirtyFlags, so a rebind sets no view properties.
 */
package app.binding;

import com.example.myapplication.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieTextBinding extends BaseTextBinding {

    /**
     * Slot 1 is the animation, slot 2 tvStatus and slot 3 tvProgress; slot 0 has no id entry and
     * is cast to the ConstraintLayout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparse = new SparseIntArray();
        viewIds = sparse;
        sparse.put(R.id.lottieView, 1);
        sparse.put(R.id.tvStatus, 2);
        sparse.put(R.id.tvProgress, 3);
    }
    /**
     * The 4 is the array length: the highest slot in viewIds is 3, plus slot 0.
     */
    public LottieTextBinding(View v) {
        this(v,
                ViewDataBinding.mapBindings(
                        v,
                        4,
                        viewIds
                )
        );
    }

    private LottieTextBinding(View v, Object[] bindings) {
        // messageText receives slot 3, the tvProgress view; tvStatus at slot 2 is cast below but
        // kept in no field.
        super(v,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[3]
        );
        // Views without a field are still type-checked.
        LottieAnimationView lottieView = (LottieAnimationView) bindings[1];
        TextView statusText = (TextView) bindings[2];
        rootLayout.setTag(
                null
        );
        setRootTag(
                v
        );
        synchronized (
                this
        ) {
            // Set under the lock before requestRebind() runs, so hasPendingBindings() returns true from here until executeBindings() clears
            // it.
            dirtyFlags = 0x1L;
        }
        // Schedules a rebind pass that ends in executeBindings(), which clears the bit set just
        // above.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (
                this
        ) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (
                this
        ) {
            // Any nonzero bit counts as pending. It is read under the same lock that executeBindings() writes
            // with.
            if (
                    (
                            dirtyFlags
                    ) != 0x0L
            ) {
                return true;
            }
        }
        // Reached only when dirtyFlags was 0 under the lock, which is the case after
        // executeBindings() has run.
        return false;
    }

    @Override
    public final boolean onFieldChange(
            androidx.databinding.BaseObservable observable,
            int fieldId
    ) {
        return false;
    }

    @Override
    public final boolean setVariable(
            int variableId,
            Object value
    ) {
        return true;
    }

}
