/*
 * Binds the tabbed screen by mapping fourteen slots and passing twelve of them to
 * TabPagerBaseBinding in its parameter order. The constructor clears the root ConstraintLayout's
 * tag, tags the root view and schedules one pass. That pass only resets dirtyFlags because nothing
 * is bound.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding extends TabPagerBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIds.put(R.id.layoutTop, 1);
        viewIds.put(R.id.ivEdit, 2);
        viewIds.put(R.id.ivSort, 3);
        viewIds.put(R.id.ivSearch, 4);
        viewIds.put(R.id.tabLayout, 5);
        viewIds.put(R.id.layoutFilePermission, 6);
        viewIds.put(R.id.tvNoteTitle, 7);
        viewIds.put(R.id.tvNoteBody, 8);
        viewIds.put(R.id.btnNote, 9);
        viewIds.put(R.id.ivCloseNote, 10);
        viewIds.put(R.id.layoutSearch, 11);
        viewIds.put(R.id.editText, 12);
        viewIds.put(R.id.viewPager, 13);
    }

    /**
     * Set to 1 in the constructor, so a pass is pending until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public TabPagerBinding(View root) {
        // Size 14 covers slot 0 for the root plus the ids mapped to 1 through 13.
        this(root, ViewDataBinding.mapBindings(root, 14, viewIds));
    }

    private TabPagerBinding(View root, Object[] bindings) {
        // Worked mapping: titleText is slot 9 (btnNote), firstIcon is slot 10 (ivCloseNote),
        // secondIcon is slot 2 (ivEdit), thirdIcon is slot 4 (ivSearch), fourthIcon is slot 3
        // (ivSort), firstLabel is slot 8 (tvNoteBody), secondLabel is slot 7 (tvNoteTitle) and
        // pager is slot 13.
        super(root, (TextView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[2],
                (ImageView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[6],
                (LinearLayout) bindings[11], (LinearLayout) bindings[1], (TabLayout) bindings[5],
                (TextView) bindings[8], (TextView) bindings[7], (ViewPager2) bindings[13]);
        TextView cameraIcon = (TextView) bindings[9];
        TextView table = (TextView) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared on the line above before setRootTag marks the root with this
        // binding.
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules the first pass, which only clears the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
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
