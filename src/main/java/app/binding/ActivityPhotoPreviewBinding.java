/*
 * Binds the photo preview layout. mapBindings places the root and six tagged views in seven slots,
 * and the super call follows that order to fill the pager, the thumbnail list and four controls.
 * One dirty flag, set at construction and cleared by executeBindings, is all the state the binding
 * tracks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.myapplication.R;

/**
 * Binding of activity_photo_preview. It has no variables: m accepts any id, h ignores every change and c
 * only clears the flags.
 */
public final class ActivityPhotoPreviewBinding extends PhotoPreviewActivityBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  // view id -> index in the bindings array; index 0 is the root
  static {
    viewIds.put(R.id.viewPager, 1);
    viewIds.put(R.id.recyclerView, 2);
    viewIds.put(R.id.ivBack, 3);
    viewIds.put(R.id.btnDeleteAll, 4);
    viewIds.put(R.id.ivConfirm, 5);
    viewIds.put(R.id.btnConfirm, 6);
  }

  public long dirtyFlags = -1L;

  public ActivityPhotoPreviewBinding(View root) {
    // Seven slots, each id of viewIds naming its slot. An id missing from the layout leaves null
    // in that field.
    this(root, ViewDataBinding.mapBindings(root, 7, viewIds));
  }

  private ActivityPhotoPreviewBinding(View root, Object[] bindings) {
    // ivBack and ivConfirm are cast to ImageView, and btnDeleteAll and btnConfirm to TextView. The
    // layout's views must have those types, or construction throws ClassCastException.
    super(root, (ConstraintLayout) bindings[0], (ViewPager2) bindings[1], (RecyclerView) bindings[2],
        (ImageView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6]);
    main.setTag(null);
    setRootTag(root);
    synchronized (this) {
      // Raised under the lock, so a check from another thread sees pending work.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock the writers take, so it never sees a half-made update.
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
  public final boolean onFieldChange(BaseObservable observable, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
