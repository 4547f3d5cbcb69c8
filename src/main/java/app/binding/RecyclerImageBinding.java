/*
 * Binds a layout with a top bar (a back image, a header text and a confirm view), a FrameLayout, a
 * ConstraintLayout and a RecyclerView, and exposes them through BaseFrameBinding. The public
 * constructor maps seven slots with viewIds. The private constructor casts each slot into the
 * parent's constructor, clears the tags of the frame and content layout, and sets a dirty bit
 * before requestRebind(). executeBindings() only clears that bit.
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

public final class RecyclerImageBinding extends BaseFrameBinding {

    /**
     * Entries start at slot 2. Slots 0 and 1, the ConstraintLayout and the FrameLayout, have no id
     * entry here, and they are the two views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparse = new SparseIntArray();
        viewIds = sparse;
        sparse.put(R.id.layoutTop, 2);
        sparse.put(R.id.goBack, 3);
        sparse.put(R.id.tvHeader, 4);
        sparse.put(R.id.tv_confirm, 5);
        sparse.put(R.id.recyclerView, 6);
    }
    public RecyclerImageBinding(View view) {
        // The 7 covers slots 0 through 6, the highest being recyclerView at 6.
        this(
                view,
                ViewDataBinding.mapBindings(
                        view,
                        7,
                        viewIds
                )
        );
    }

    private RecyclerImageBinding(View view, Object[] bindings) {
        // The order follows BaseFrameBinding's parameters, not slot order: goBack at 3 becomes
        // avatar, layoutTop at 2 becomes buttonRow and tv_confirm at 5 becomes arrowImage.
        super(
                view,
                (ImageView) bindings[3],
                (FrameLayout) bindings[1],
                (LinearLayout) bindings[2],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[6],
                (ImageView) bindings[5],
                (TextView) bindings[4]
        );

        container.setTag(null);
        contentLayout.setTag(null);

        setRootTag(view);

        synchronized (this) {
            // Set under the lock before requestRebind() runs, so hasPendingBindings() returns true from here until executeBindings() clears
            // it.
            this.dirtyFlags = 1L;
        }

        // Schedules a rebind pass that ends in executeBindings() clearing the bit set above.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Returns true right after construction and false once executeBindings() has reset dirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings() writes with. Any nonzero bit counts as pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(
            BaseObservable observable,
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
