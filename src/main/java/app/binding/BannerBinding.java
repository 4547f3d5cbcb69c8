/*
 * Binds a twelve-slot layout holding a BannerViewPager, a title bar and action texts, and hands
 * each found view to the ImageEditActivityBinding constructor. The public constructor runs
 * mapBindings once with the static viewIds table. The private constructor casts each slot to its
 * view type and passes the slots on in the parent's parameter order. No variables are declared and
 * no fields are observed, so the only state is dirtyFlags, which the constructor sets and
 * executeBindings() clears under the object's lock.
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

import com.zhpan.bannerview.BannerViewPager;

public final class BannerBinding extends ImageEditActivityBinding {

    /**
     * Maps each layout id to its slot in the bindings array, with entries for slots 1 to 11; slot
     * 0 has no id entry and is read by the constructor as the ConstraintLayout.
     */
    public static final SparseIntArray viewIds;
    /**
     * The -1 takes effect once super() returns and is replaced by 1 in the private constructor, so
     * a finished object starts with exactly one pending bit.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparse = new SparseIntArray();
        viewIds = sparse;
        sparse.put(R.id.viewTop, 1);
        sparse.put(R.id.ivBack, 2);
        sparse.put(R.id.tvTitle, 3);
        sparse.put(R.id.ivContent, 4);
        sparse.put(R.id.banner, 5);
        sparse.put(R.id.tvIndicator, 6);
        sparse.put(R.id.layoutTips, 7);
        sparse.put(R.id.llBottom, 8);
        sparse.put(R.id.tvDelete, 9);
        sparse.put(R.id.tvSave, 10);
        sparse.put(R.id.tvShare, 11);
    }

    public BannerBinding(View rootView) {
        // The 12 is the array length, covering slots 0 through 11, where 11 (tvShare) is the
        // highest index in viewIds.
        this(
                rootView,
                ViewDataBinding.mapBindings(
                        rootView,
                        12,
                        viewIds
                )
        );
    }

    /**
     * Each cast throws ClassCastException if the layout has a different view type at that slot;
     * the order follows the parent's parameters, so for example tvDelete at 9 comes before
     * tvIndicator at 6.
     */
    private BannerBinding(View rootView, Object[] bindings) {
        super(
                rootView,
                (BannerViewPager) bindings[5],
                (ImageView) bindings[2],
                (FrameLayout) bindings[4],
                (LinearLayout) bindings[7],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (View) bindings[1],
                (TextView) bindings[3]
        );

        // Views without a field are still type-checked.
        LinearLayout lastLayout = (LinearLayout) bindings[8];
        TextView headerText = (TextView) bindings[3];

        main.setTag(null);

        setRootTag(rootView);

        synchronized (this) {
            // Set under the lock before requestRebind() runs, so hasPendingBindings() returns true from here until executeBindings() clears
            // it.
            this.dirtyFlags = 1L;
        }

        // Schedules a rebind pass through the base class, which ends in executeBindings() clearing
        // the bit set just above.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings() writes with. Any nonzero bit counts as pending.
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * No observable fields are tracked, so a field change never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(
            BaseObservable observable,
            int fieldId
    ) {
        return false;
    }

    /**
     * Drops the value and returns true for any variableId.
     */
    @Override
    public final boolean setVariable(
            int variableId,
            Object value
    ) {
        return true;
    }
}
