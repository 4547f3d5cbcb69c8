/*
 * Binds one LanguageItem to a row of icon, label and check mark. The item is set through
 * setVariable, which marks bit 0x1, and the constructor marks bit 0x2 for the first pass.
 * executeBindings takes and clears the word under the lock. If either bit was set, it then writes
 * the item's icon resource, label and checked state to the three views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import app.databinding.CommonBindingAdapter;
import app.items.LanguageItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class IconItemBindingImpl extends ViewDataBinding {
  public LanguageItem item;

  public final LinearLayout container;

  /**
   * Bit 0x1 means the item changed and bit 0x2 means the first bind is due; zero means nothing is
   * pending.
   */
  public long mDirtyFlags;

  public final ImageView iconView;

  public final TextView labelView;

  public final ImageView checkView;

  public IconItemBindingImpl(@NonNull View root) {
    // With no id table, all four views come from their binding tags in slots 0 to 3.
    this(root, ViewDataBinding.mapBindings(root, 4, null));
  }

  private IconItemBindingImpl(View root, Object[] bindings) {
    super(root, 1, null);
    this.container = (LinearLayout) bindings[0];
    mDirtyFlags = -1L;
    this.container.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.labelView = (TextView) bindings[2];
    this.labelView.setTag(null);
    this.checkView = (ImageView) bindings[3];
    this.checkView.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Replaces the initial -1 so that only the first-bind bit is pending before requestRebind.
      mDirtyFlags = 0x2L;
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
    boolean changed;
    // Only local field 0, the registered item, marks the row dirty.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    } else {
      changed = false;
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemIconId;
    String itemLabel;
    boolean itemFav;
    LanguageItem item = this.item;
    long itemFlags = dirtyFlags & 0x3L;

    // A null item leaves icon 0, a null label and an unchecked state. Those values are still
    // written, because the next block tests only the flags.
    if (itemFlags != 0 && item != null) {
      itemIconId = item.iconId;
      itemFav = item.checked;
      itemLabel = item.label;
    } else {
      itemIconId = 0;
      itemLabel = null;
      itemFav = false;
    }
    if (itemFlags != 0) {
      // The icon is an int resource id taken straight from the item.
      this.iconView.setImageResource(itemIconId);
      TextViewBindingAdapter.setText(this.labelView, itemLabel);
      CommonBindingAdapter.setFavoriteIcon(this.checkView, itemFav);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled = true;
    if (1 == variableId) {
      // Null is accepted and clears the row on the next bind, while any other type throws
      // ClassCastException.
      LanguageItem newItem = (LanguageItem) variable;
      updateRegistration(newItem);
      this.item = newItem;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    } else {
      handled = false;
    }
    return handled;
  }
}
