/*
 * Binds the operation result layout: the root and nine tagged views fill ten slots, which go to
 * OperateResultBinding in slot order. Construction raises a single dirty flag and requests a
 * rebind. executeBindings only lowers the flag, so the views keep what the layout gave them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import com.example.myapplication.R;

/**
 * Binding of activity_operate_result. It has no variables: m accepts any id, h ignores every change and c
 * only clears the flags.
 */
public final class ActivityOperateResultBinding extends OperateResultBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  // view id -> index in the bindings array; index 0 is the root
  static {
    viewIds.put(R.id.titleText, 1);
    viewIds.put(R.id.ivFile, 2);
    viewIds.put(R.id.fileNameText, 3);
    viewIds.put(R.id.filePathText, 4);
    viewIds.put(R.id.ivNote, 5);
    viewIds.put(R.id.ivSign, 6);
    viewIds.put(R.id.ivText, 7);
    viewIds.put(R.id.tvOpen, 8);
    viewIds.put(R.id.tvShare, 9);
  }

  /**
   * The initializer's -1 holds only until the constructor sets 1.
   */
  public long dirtyFlags = -1L;

  public ActivityOperateResultBinding(View root) {
    // Ten slots: 0 is the root, and 1 to 9 come from viewIds.
    this(root, ViewDataBinding.mapBindings(root, 10, viewIds));
  }

  private ActivityOperateResultBinding(View root, Object[] bindings) {
    // Slot n is the argument n+1 after root; for example, slot 5, ivNote, becomes the sixth.
    // Changing viewIds without this call either swaps fields or throws ClassCastException.
    super(root, (ConstraintLayout) bindings[0], (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
    // main is slot 0, the root itself. Its tag is cleared before setRootTag stores this binding on
    // the root.
    main.setTag(null);
    setRootTag(root);
    synchronized (this) {
      // Written under the lock that hasPendingBindings and executeBindings also take.
      dirtyFlags = 0x1L;
    }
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
  public final boolean onFieldChange(BaseObservable observable, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
