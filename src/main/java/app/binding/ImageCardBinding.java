/*
 * Binds a card layout by letting mapBindings fill a ten-slot array and passing selected slots to
 * ImageCardBaseBinding. Slots 0 and 1 have no entry in the id table. The constructor clears the
 * tags on exactly those two views before tagging the root. Nothing is bound at run time, so the
 * dirty flag only marks the initial pending pass.
 */
package app.binding;

import com.example.myapplication.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

public final class ImageCardBinding extends ImageCardBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIds.put(R.id.goBack, 2);
        viewIds.put(R.id.ivPhoto, 3);
        viewIds.put(R.id.tvHeader, 4);
        viewIds.put(R.id.tvDocCount, 5);
        viewIds.put(R.id.ivNote, 6);
        viewIds.put(R.id.ivPdf, 7);
        viewIds.put(R.id.ivSign, 8);
        viewIds.put(R.id.ivText, 9);
    }

    /**
     * Set to 1 in the constructor and cleared by executeBindings().
     */
    public long dirtyFlags = -1L;

    public ImageCardBinding(View root) {
        // Size 10 covers slots 0 and 1 plus the ids mapped to 2 through 9.
        this(root, ViewDataBinding.mapBindings(root, 10, viewIds));
    }

    private ImageCardBinding(View root, Object[] bindings) {
        // Worked mapping: firstImage is slot 6 (ivNote), secondImage is slot 8 (ivSign),
        // thirdImage is slot 9 (ivText), frameContainer is slot 1, rootLayout is slot 0 and
        // titleText is slot 4 (tvHeader).
        super(root, (ImageView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[9],
                (FrameLayout) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[4]);
        ImageView cameraIcon = (ImageView) bindings[2];
        ImageView dateChip = (ImageView) bindings[6];
        ImageView frameChip = (ImageView) bindings[7];
        ImageView chipGroup = (ImageView) bindings[3];
        ImageView sizeChip = (ImageView) bindings[8];
        ImageView titleText = (ImageView) bindings[9];
        FrameLayout frameContainer = (FrameLayout) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        TextView titleTextView = (TextView) bindings[5];
        // These two views are the ones absent from the id table. Their tags are cleared before
        // setRootTag runs.
        this.frameContainer.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requests the first pass, which only resets dirtyFlags.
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
