/*
 * Concrete binding over the five ProgressFrameBinding views, which the caller supplies already
 * found. It has no variables, and its dirty word only feeds hasPendingBindings.
 */
package app.binding;

import com.example.myapplication.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

public final class ProgressFrameBindingImpl extends ProgressFrameBinding {
  /**
   * Pairs pageImage, viewBorder, progressBar and tvPage with slots 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pageImage, 1);
    sViewsWithIds.put(R.id.viewBorder, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.tvPage, 4);
  }
  /**
   * Neither initialised nor set by the constructor, so it holds Java's default 0 and a new
   * instance reports nothing pending.
   */
  public long mDirtyFlags;

  public ProgressFrameBindingImpl(View root, FrameLayout frame, ImageView imageView,
      ProgressBar progressBar, TextView textView, View divider) {
    super(root, frame, imageView, progressBar, textView, divider);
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
    // Clearing the word is all a rebind does here, since there are no variables to write.
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
