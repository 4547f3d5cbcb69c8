/*
 * Holds a FrameLayout, an ImageView and a ProgressBar passed in by a subclass; the zero passed to
 * super means no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class FrameProgressBinding extends ViewDataBinding {
  /**
   * Fixed at 0 in the static block.
   */
  public static final int NONE;

  @androidx.annotation.Nullable
  public final FrameLayout frame;

  @androidx.annotation.Nullable
  public final ImageView imageView;

  @androidx.annotation.Nullable
  public final ProgressBar progressBar;

  static {
    NONE = 0;
  }

  public FrameProgressBinding(View root, FrameLayout frame, ImageView imageView,
      ProgressBar progressBar) {
    super(root, 0, null);
    this.frame = frame;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }
}
