/*
 * Binds a layout whose only mapped view is its root ConstraintLayout: mapBindings with one slot
 * and no id table yields just the root. The one-argument constructor does the full setup. The
 * three-argument one only stores the root and passes localFieldCount to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_permission_helper and item_signature_add, both a bare ConstraintLayout. It
 * has no variables: m accepts any id, h ignores every change and c only clears the flags.
 */
public final class ActivityPermissionHelperBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Has no initializer, so it stays 0 in an object built by the three-argument constructor until
   * something sets it. The one-argument path sets it to -1 and then 1.
   */
  public long dirtyFlags;

  public ActivityPermissionHelperBinding(View root) {
    // Chains to the three-argument constructor with zero local fields, then does the setup that
    // constructor skips.
    this(root, (ConstraintLayout) ViewDataBinding.mapBindings(root, 1, null)[0], 0);
    dirtyFlags = -1L;
    rootLayout.setTag(null);
    setRootTag(root);
    synchronized (this) {
      // Left at 1, so hasPendingBindings is true until the rebind runs executeBindings.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /** Used by the mapper, which sets the flags, the tags and requests the rebind itself. */
  public ActivityPermissionHelperBinding(View root, ConstraintLayout rootLayout, int localFieldCount) {
    // localFieldCount sizes the base class's observer table; the one-argument path passes 0.
    super(root, localFieldCount, null);
    this.rootLayout = rootLayout;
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
