/*
 * Binds a layout of ten id-tagged views, among them a UCropView inside a FrameLayout and a
 * RecyclerView, under a ConstraintLayout root, and has no variables. The id table places each view
 * in the array that mapBindings fills. The private constructor passes those slots to the base
 * class, and the dirty word only tracks the first scheduled rebind.
 */
package app.binding;

import com.example.myapplication.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.view.UCropView;

public final class CropBinding extends ActivityCropBinding {
  /**
   * Slots run from 1 to 10, and slot 0, which is not in the table, is the root cast to
   * ConstraintLayout, so the array size is 11.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvHeader, 1);
    sViewsWithIds.put(R.id.uCropFrame, 2);
    sViewsWithIds.put(R.id.uCropView, 3);
    sViewsWithIds.put(R.id.tvRatio, 4);
    sViewsWithIds.put(R.id.rvRatio, 5);
    sViewsWithIds.put(R.id.iv_close, 6);
    sViewsWithIds.put(R.id.ivMirror, 7);
    sViewsWithIds.put(R.id.ivSave, 8);
    sViewsWithIds.put(R.id.ivRotate, 9);
    sViewsWithIds.put(R.id.ivRedo, 10);
  }

  public CropBinding(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(root, 11, sViewsWithIds));
  }

  private CropBinding(View root, Object[] bindings) {
    // Order follows the base constructor's parameters: the five ImageViews come first as slots 6,
    // 7, 10, 9 and 8, then the root, the list, the crop view and the frame.
    super(root
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[10]
        , (ImageView) bindings[9]
        , (ImageView) bindings[8]
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[5]
        , (UCropView) bindings[3]
        , (FrameLayout) bindings[2]
        );
    main.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Set just before requestRebind so hasPendingBindings stays true until executeBindings
      // resets the word to zero.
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
    // Returns true for every id even though nothing is stored.
    return true;
  }
}
