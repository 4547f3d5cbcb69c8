/*
 * Abstract base that keeps five views passed in by a subclass: a FrameLayout with an ImageView, a
 * ProgressBar, a TextView and a plain View. No observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressFrameBinding extends ViewDataBinding {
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

  @androidx.annotation.Nullable
  public final TextView textView;

  @androidx.annotation.Nullable
  public final View divider;

  static {
    NONE = 0;
  }

  public ProgressFrameBinding(View root, FrameLayout frame, ImageView imageView,
      ProgressBar progressBar, TextView textView, View divider) {
    // Each view argument is stored exactly as given, with no null checks, and every field is
    // marked Nullable.
    super(root, 0, null);
    this.frame = frame;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.textView = textView;
    this.divider = divider;
  }
}
