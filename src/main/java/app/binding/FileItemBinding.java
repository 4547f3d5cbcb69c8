/*
 * Binds one FileTotalBean to a row made of a check mark, a type icon, a title with a path-based
 * drawable, and a subtitle built from the FileBean. setVariable stores the item and sets bit 0x1,
 * while the constructor sets bit 0x2 for the first pass. executeBindings reads and clears both
 * bits under the lock and then writes all five views through the binding adapters. onFieldChange
 * sets bit 0x1 again when the registered item reports a change.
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
import app.file.FileBean;
import app.file.FileTotalBean;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FileItemBinding extends ViewDataBinding {
  /**
   * Set only through setVariable with id 1, and it may be null.
   */
  public FileTotalBean item;

  public final ImageView checkView;

  public final LinearLayout container;

  /**
   * Bit 0x1 means the item changed and bit 0x2 means the first bind is due; any nonzero value
   * means a rebind is pending.
   */
  public long mDirtyFlags;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  public FileItemBinding(@NonNull View root) {
    // With no id table, all five views are found by their binding tags, in slots 0 to 4.
    this(root, ViewDataBinding.mapBindings(root, 5, null));
  }

  private FileItemBinding(View root, Object[] bindings) {
    // The 1 is the number of observable fields tracked, which here is the item at local field 0.
    super(root, 1, null);
    this.checkView = (ImageView) bindings[1];
    this.container = (LinearLayout) bindings[0];
    mDirtyFlags = -1L;
    this.checkView.setTag(null);
    this.container.setTag(null);
    this.iconView = (ImageView) bindings[2];
    this.iconView.setTag(null);
    this.titleView = (TextView) bindings[3];
    this.titleView.setTag(null);
    this.subtitleView = (TextView) bindings[4];
    this.subtitleView.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Overwrites the -1 set above so that only the first-bind bit stays pending.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FileTotalBean item = this.item;
    // Either bit triggers the full write. For example, the first pass has 0x2 & 0x3 = 0x2, and a
    // later setVariable gives 0x1.
    long itemFlags = dirtyFlags & 0x3L;
    boolean isSelected = false;
    FileBean fileBean;
    String filePath;
    int fileType;
    String fileName;
    if (itemFlags != 0) {
      // A null item, or an item without a FileBean, binds as unselected, with type 0 and a null
      // name, path and record.
      if (item != null) {
        isSelected = item.selected;
        fileBean = item.fileBean;
      } else {
        isSelected = false;
        fileBean = null;
      }
      if (fileBean != null) {
        fileType = fileBean.fileType;
        fileName = fileBean.fileName;
        filePath = fileBean.filePath;
      } else {
        filePath = null;
        fileType = 0;
        fileName = null;
      }
    } else {
      fileName = null;
      fileBean = null;
      filePath = null;
      fileType = 0;
    }
    if (itemFlags != 0) {
      CommonBindingAdapter.setFavoriteIcon(this.checkView, isSelected);
      app.storage.ItemBindings.setIconForType(this.iconView, fileType);
      app.storage.ItemBindings.setFilterDrawable(this.titleView, filePath);
      TextViewBindingAdapter.setText(this.titleView, fileName);
      // The whole FileBean, possibly null, goes to the subtitle adapter rather than single fields.
      app.storage.ItemBindings.setRecordInfo(this.subtitleView, fileBean);
    }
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
    // Field 0 is the registered item, and any other id is ignored and reports no change.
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
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled = true;
    if (1 == variableId) {
      // A value that is not a FileTotalBean fails this cast with ClassCastException, while null is
      // accepted and clears the row on the next bind.
      FileTotalBean newItem = (FileTotalBean) variable;
      // Passes the new item to updateRegistration before storing it, so that later changes to it
      // arrive through onFieldChange.
      updateRegistration(newItem);
      this.item = newItem;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    } else {
      // Ids other than 1 are reported as not handled.
      handled = false;
    }
    return handled;
  }
}
