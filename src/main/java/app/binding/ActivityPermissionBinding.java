/*
 * Binds the storage permission layout: the root and three tagged text views fill four slots. These
 * become PermissionBinding's main, tvTitle, tvDesc and tvOk. Construction raises one dirty flag
 * and asks for a rebind, and the binding pass only lowers it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import com.example.myapplication.R;

/**
 * Binding of activity_permission. It has no variables: m accepts any id, h ignores every change and c
 * only clears the flags.
 */
public final class ActivityPermissionBinding extends PermissionBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  // view id -> index in the bindings array; index 0 is the root
  static {
    viewIds.put(R.id.tvTitle, 1);
    viewIds.put(R.id.tvDesc, 2);
    // tv_confirm lands in slot 3 and so becomes tvOk.
    viewIds.put(R.id.tv_confirm, 3);
  }

  public long dirtyFlags = -1L;

  public ActivityPermissionBinding(View root) {
    // Four slots: the root and the three ids above.
    this(root, ViewDataBinding.mapBindings(root, 4, viewIds));
  }

  private ActivityPermissionBinding(View root, Object[] bindings) {
    super(root, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    // main is the root from slot 0; its tag is cleared before setRootTag attaches this binding.
    main.setTag(null);
    setRootTag(root);
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true from construction until the first executeBindings.
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // The only work of a binding pass; no text is set on the views.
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
