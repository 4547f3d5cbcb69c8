/*
 * Binds a layout by reusing another binding's id table. mapBindings fills nine slots from
 * PreviewItemBindingImpl.sViewsWithIds, and seven of them go to ListItemBinding in the order that
 * class expects. It keeps one dirty flag, raised at construction and cleared by executeBindings.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_batch, whose views are those of item_file_check_mode, so it maps them with
 * PreviewItemBindingImpl's table. It has no variables: m accepts any id, h ignores every change
 * and c only clears the flags.
 */
public final class PreviewItemBinding extends ListItemBinding {
  /**
   * Holds -1 until the constructor sets 1.
   */
  public long dirtyFlags = -1L;

  public PreviewItemBinding(View root) {
    // Nine slots, sized for that table. A table id absent from this layout leaves its slot null.
    this(root, ViewDataBinding.mapBindings(root, 9, PreviewItemBindingImpl.sViewsWithIds));
  }

  private PreviewItemBinding(View root, Object[] bindings) {
    // The slots are taken out of order, 3, 1, 0, 5, 7, 4, 8, and slots 2 and 6 are not passed on.
    // The right order therefore depends on both the table and ListItemBinding's parameter list.
    super(root, (ImageView) bindings[3], (LinearLayout) bindings[1], (ConstraintLayout) bindings[0],
        (RecyclerView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[8]);
    recyclerContainer.setTag(null);
    setRootTag(root);
    synchronized (this) {
      // Set under the lock, so hasPendingBindings reports true until the scheduled pass runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Reads the flag under the same lock that executeBindings takes to clear it.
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
