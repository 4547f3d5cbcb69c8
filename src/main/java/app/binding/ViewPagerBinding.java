/*
 * Binds a layout with a ViewPager2, a navigation bar with four tab rows, a camera image and a
 * line, plus a FrameLayout and a ConstraintLayout, and exposes all of them through
 * BaseViewPagerBinding. The public constructor maps ten slots with viewIds. The private
 * constructor casts each slot into the parent's parameter order, clears the tags of the
 * FrameLayout and the ConstraintLayout, and sets one dirty bit before requestRebind().
 * executeBindings() only clears that bit, so a rebind sets no view property.
 */
package app.binding;

import com.example.myapplication.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerBinding extends BaseViewPagerBinding {

    /**
     * Entries start at slot 2. Slot 1, the FrameLayout, and slot 0, the ConstraintLayout, have no
     * id entry here, and they are the two views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparse = new SparseIntArray();
        viewIds = sparse;
        sparse.put(R.id.viewPager, 2);
        sparse.put(R.id.navBar, 3);
        sparse.put(R.id.layoutTab1, 4);
        sparse.put(R.id.layoutTab2, 5);
        sparse.put(R.id.layoutTab3, 6);
        sparse.put(R.id.layoutTab4, 7);
        sparse.put(R.id.ivCamera, 8);
        sparse.put(R.id.navLine, 9);
    }

    public ViewPagerBinding(View view) {
        // The 10 covers slots 0 through 9, the highest being navLine at 9.
        this(view,
                ViewDataBinding.mapBindings(
                        view,
                        10,
                        viewIds
                )
        );
    }

    private ViewPagerBinding(View view, Object[] bindings) {
        // Slot order and parameter order differ: ivCamera at 8 is logoImage, navBar at 3 is
        // footerRow and viewPager at 2 is pager. The four tab rows at slots 4 to 7 fill firstRow
        // to fourthRow.
        super(view,
                (ImageView) bindings[8],
                (FrameLayout) bindings[1],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (ConstraintLayout) bindings[0],
                (View) bindings[9],
                (LinearLayout) bindings[3],
                (ViewPager2) bindings[2]
        );
        frameContainer.setTag(
                (Object) null
        );
        headerLayout.setTag(
                (Object) null
        );
        setRootTag(
                view
        );
        synchronized (
                this
        ) {
            // Set under the lock before requestRebind() runs, so hasPendingBindings() returns true from here until executeBindings() clears
            // it.
            dirtyFlags = 0x1L;
        }
        // Schedules a rebind pass that ends in executeBindings() resetting dirtyFlags to 0.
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

    /**
     * Returns true right after construction, since dirtyFlags is 1, and false once
     * executeBindings() has run.
     */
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
        return false;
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
