/*
 * Binds a FileTotalBean and a selection number to a file row, with three dirty bits driving
 * executeBindings: 0x1 for a new or changed item, 0x2 for a new selection, and 0x4 for the first
 * bind set in the constructor. The item or first-bind bits (mask 0x5) rewrite the star image,
 * icon, title and subtitle. The selection or first-bind bits (mask 0x6) rewrite which of the two
 * images is shown. setVariable stores a value and sets its bit, and onFieldChange sets bit 0x1
 * when the registered item changes.
 */
package app.binding;

import com.example.myapplication.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import app.databinding.CommonBindingAdapter;
import app.file.CollectBean;
import app.file.FileBean;
import app.file.FileTotalBean;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ImageRowBindingImpl extends ImageRowBinding {
  /**
   * Holds bits 0x1, 0x2 and 0x4, and any nonzero value means a rebind is pending.
   */
  public long mDirtyFlags = -1L;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  public ImageRowBindingImpl(@NonNull View root) {
    // With no id table, the six views come from their binding tags in slots 0 to 5.
    this(root, ViewDataBinding.mapBindings(root, 6, null));
  }

  private ImageRowBindingImpl(View root, Object[] bindings) {
    // Slots 4 and 5 become the two images and slot 0 becomes the container, in the base
    // constructor's order.
    super(root
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[0]
        );
    this.firstImage.setTag(null);
    this.secondImage.setTag(null);
    this.container.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    this.subtitleView = (TextView) bindings[3];
    this.subtitleView.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Only the first-bind bit is set, and it falls in both masks, so the first pass writes both
      // content and visibility.
      mDirtyFlags = 0x4L;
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
    FileTotalBean item = this.item;
    Integer itemSelection = this.selection;
    int firstVisibility = 0;
    boolean isCollect;
    FileBean fileBean;
    int fileType;
    String fileName;
    String filePath;

    // For example, setVariable(2, 2) alone gives 0x2, which misses this mask, so the text and
    // icons stay as they were.
    if ((dirtyFlags & 0x5L) != 0) {
      if (item != null) {
        CollectBean collectBean = item.collectBean;
        // Only a non-null CollectBean with isCollect set counts as collected.
        isCollect = collectBean != null && collectBean.isCollect;
        fileBean = item.fileBean;
      } else {
        fileBean = null;
        isCollect = false;
      }
      if (fileBean != null) {
        fileType = fileBean.fileType;
        fileName = fileBean.fileName;
        filePath = fileBean.filePath;
      } else {
        fileName = null;
        filePath = null;
        fileType = 0;
      }
    } else {
      fileBean = null;
      fileName = null;
      filePath = null;
      isCollect = false;
      fileType = 0;
    }
    long selectionFlags = dirtyFlags & 0x6L;
    int secondVisibility;
    if (selectionFlags != 0) {
      // A null selection is read as 0, which shows the second image and hides the first.
      int selected = itemSelection == null ? 0 : itemSelection;
      // the first image shows for selection 2, the second one for any other value
      boolean showFirst = selected == 2;
      boolean showSecond = selected != 2;
      if (selectionFlags != 0) {
        dirtyFlags |= showFirst ? 0x40L : 0x20L;
      }
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= showSecond ? 0x10L : 0x8L;
      }
      // Selection 2 gives VISIBLE for the first image and GONE for the second, while selection 0
      // or 5 gives the reverse.
      firstVisibility = showFirst ? View.VISIBLE : View.GONE;
      secondVisibility = showSecond ? View.VISIBLE : View.GONE;
    } else {
      secondVisibility = 0;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.firstImage.setVisibility(firstVisibility);
      this.secondImage.setVisibility(secondVisibility);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      Boolean collected = isCollect;
      // Sets a filled star when the item is collected and an empty one otherwise, even while this
      // image may be hidden.
      this.firstImage.setImageResource(collected.equals(Boolean.TRUE) ? R.mipmap.tab_star_on : R.mipmap.ic_star_off);
      app.storage.ItemBindings.setIconForType(this.iconView, fileType);
      app.storage.ItemBindings.setFilterDrawable(this.titleView, filePath);
      TextViewBindingAdapter.setText(this.titleView, fileName);
      // The subtitle adapter receives the whole FileBean, possibly null.
      app.storage.ItemBindings.setRecordInfo(this.subtitleView, fileBean);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled = true;
    if (1 == variableId) {
      FileTotalBean newItem = (FileTotalBean) variable;
      updateRegistration(newItem);
      this.item = newItem;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    } else if (2 == variableId) {
      // Unlike the item, the selection is not registered for change callbacks, so only a new
      // setVariable call updates it; a value that is not an Integer throws ClassCastException.
      this.selection = (Integer) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(2);
      requestRebind();
    } else {
      // Ids other than 1 and 2 are reported as not handled.
      handled = false;
    }
    return handled;
  }
}
