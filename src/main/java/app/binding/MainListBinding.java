/*
 * Binds a layout of nine id-tagged views, two RecyclerViews among them, under a ConstraintLayout
 * root, and has no variables. The id table fixes each view's slot in the array that mapBindings
 * fills. The private constructor passes those slots in the base constructor's order, and the dirty
 * word only tracks the first scheduled rebind.
 */
package app.binding;

import com.example.myapplication.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class MainListBinding extends BaseMainListBinding {
  /**
   * Slots run from 1 to 9, and slot 0, which is outside the table, is the root, so mapBindings
   * gets size 10.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clHeader, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.ivDown, 4);
    sViewsWithIds.put(R.id.tvAlbum, 5);
    sViewsWithIds.put(R.id.rvList, 6);
    sViewsWithIds.put(R.id.tvConvert, 7);
    sViewsWithIds.put(R.id.rvFolders, 8);
    sViewsWithIds.put(R.id.viewCollapse, 9);
  }

  public MainListBinding(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(root, 10, sViewsWithIds));
  }

  private MainListBinding(View root, Object[] bindings) {
    // The last argument, slot 9 (viewCollapse), is passed as a plain View, so any view type fits
    // there.
    super(root
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[8]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (View) bindings[9]
        );
    rootLayout.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Set before requestRebind so hasPendingBindings reports true until executeBindings runs.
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
    // Every id is reported as handled, though nothing is stored.
    return true;
  }
}
