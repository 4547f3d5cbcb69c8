/*
 * Binds a layout with a top view, back and title-icon images, a title, a caption row, a list and a
 * convert text, and exposes five of them through BaseRecyclerImageBinding. mapBindings fills eight
 * slots from viewIds. The private constructor casts all of them, including two kept in no field,
 * then clears the ConstraintLayout's tag and sets one dirty bit before requestRebind().
 * executeBindings() only clears that bit.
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
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemBinding extends BaseRecyclerImageBinding {

    /**
     * Slots run from 1 to 7; slot 0 has no id entry and is cast to the ConstraintLayout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparse = new SparseIntArray();
        viewIds = sparse;
        sparse.put(R.id.viewTop, 1);
        sparse.put(R.id.ivBack, 2);
        sparse.put(R.id.tvTitle, 3);
        sparse.put(R.id.titleIcon, 4);
        sparse.put(R.id.tvLayoutCaption, 5);
        sparse.put(R.id.rvList, 6);
        sparse.put(R.id.tvConvert, 7);
    }

    public RecyclerItemBinding(View root) {
        // The 8 is the array size: slot 0 plus slots 1 to 7.
        this(root, ViewDataBinding.mapBindings(root, 8, viewIds));
    }

    private RecyclerItemBinding(View root, Object[] bindings) {
        // The argument order is cover, list, icon, title, divider. So ivBack at 2 is coverImage,
        // tvConvert at 7 becomes titleText and viewTop at 1 becomes divider.
        super(
                root,
                (ImageView) bindings[2],
                (RecyclerView) bindings[6],
                (ImageView) bindings[4],
                (TextView) bindings[7],
                (View) bindings[1]
        );

        // Views without a field are still type-checked.
        TextView headerText = (TextView) bindings[3];
        LinearLayout captionLayout = (LinearLayout) bindings[5];

        ((ConstraintLayout) bindings[0]).setTag((Object) null);

        setRootTag(root);

        synchronized (this) {
            // Set under the lock before requestRebind() runs, so hasPendingBindings() returns true from here until executeBindings() clears
            // it.
            dirtyFlags = 1L;
        }

        // Schedules a rebind pass that ends in executeBindings() clearing the bit just set.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns true right after construction and false once executeBindings() has set dirtyFlags to
     * 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings() writes with. Any nonzero bit counts as pending.
            return dirtyFlags != 0;
        }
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
