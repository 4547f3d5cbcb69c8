/*
 * Binds the PdfPageBinding views from a root and has no variables. Ten views are found by id
 * through the table and two more by their binding tags. The private constructor casts each slot to
 * the type the base constructor expects, and the dirty word then only tracks the first scheduled
 * rebind.
 */
package app.binding;

import com.example.myapplication.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

public final class PdfPageBindingImpl extends PdfPageBinding {
  /**
   * The table starts at slot 2 because slots 0 and 1 belong to the tag-found root and frame.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewTop, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.ivFavorite, 4);
    sViewsWithIds.put(R.id.ivMark, 5);
    sViewsWithIds.put(R.id.ivShare, 6);
    sViewsWithIds.put(R.id.ivMore, 7);
    sViewsWithIds.put(R.id.llActions, 8);
    sViewsWithIds.put(R.id.tvEdit, 9);
    sViewsWithIds.put(R.id.tvConvert, 10);
    sViewsWithIds.put(R.id.progressBar, 11);
  }

  public long mDirtyFlags = -1L;

  public PdfPageBindingImpl(@NonNull View view) {
    // Size 12 covers slots 0 to 11, the highest of which is progressBar.
    this(view, ViewDataBinding.mapBindings(view, 12, sViewsWithIds));
  }

  private PdfPageBindingImpl(View view, Object[] bindings) {
    // Each cast must match the view found in its slot or it throws ClassCastException; for
    // example, slot 4 (ivFavorite) is cast to TextView.
    super(view
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[8]
        , (ProgressBar) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (View) bindings[2]
        );
    // Only the two tag-found views get their tags cleared, and the id-found views keep theirs.
    this.root.setTag(null);
    this.frame.setTag(null);
    setRootTag(view);
    synchronized(this) {
      // Set before requestRebind so hasPendingBindings stays true until executeBindings clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(BaseObservable observable, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
