/*
 * Binds a layout of seven id-tagged views under a ConstraintLayout root and has no variables to
 * push into them. The static table gives each view id its slot in the array that mapBindings
 * fills. The private constructor hands those slots to the base class, and mDirtyFlags only records
 * whether the first scheduled rebind has run.
 */
package app.binding;

import com.example.myapplication.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

public final class CameraBinding extends BaseCameraBinding {
  /**
   * Slot 0 is not in the table because it holds the root, cast to ConstraintLayout, so the views
   * listed here take slots 1 to 7.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ivFlash, 2);
    sViewsWithIds.put(R.id.previewView, 3);
    sViewsWithIds.put(R.id.ivShutter, 4);
    sViewsWithIds.put(R.id.tvPage, 5);
    sViewsWithIds.put(R.id.ivSwitch, 6);
    sViewsWithIds.put(R.id.ivGallery, 7);
  }

  public CameraBinding(@NonNull View root) {
    // The size 8 covers slots 0 to 7; anything smaller would make bindings[7] below throw.
    this(root, ViewDataBinding.mapBindings(root, 8, sViewsWithIds));
  }

  private CameraBinding(View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: slot 7 (ivGallery)
    // goes fourth and slot 3 (previewView) goes sixth.
    super(root
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[7]
        , (ImageView) bindings[4]
        , (ImageView) bindings[6]
        , (PreviewView) bindings[3]
        , (TextView) bindings[5]
        );
    rootLayout.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // The word starts at -1 and is narrowed to bit 0x1 before requestRebind, so
      // hasPendingBindings reports true until executeBindings clears it.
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
