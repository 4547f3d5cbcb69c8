/*
 * Concrete binding over the three views of FrameProgressBinding, which arrive already found rather
 * than mapped from a root. It has no variables, and its dirty word only tells hasPendingBindings
 * whether a bind is outstanding.
 */
package app.binding;

import com.example.myapplication.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.BaseObservable;

public final class FrameProgressBindingImpl extends FrameProgressBinding {
  /**
   * Pairs pageImage with slot 1 and progressBar with slot 2.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pageImage, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
  }
  /**
   * Not initialised and not set by the constructor, so it starts at Java's default 0 and a new
   * instance reports no pending bindings.
   */
  public long mDirtyFlags;

  public FrameProgressBindingImpl(View root, FrameLayout frame, ImageView imageView,
      ProgressBar progressBar) {
    super(root, frame, imageView, progressBar);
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
    // Claims every id as handled even though it stores nothing.
    return true;
  }
}
