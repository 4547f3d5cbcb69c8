/*
 * Abstract base storing the twelve views of a page layout: a ConstraintLayout root, a FrameLayout,
 * a LinearLayout, a ProgressBar, an ImageView, six TextViews and a plain View. A subclass finds
 * the views and passes them in, and this class keeps them in final fields. Only root is marked
 * NonNull.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PdfPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @androidx.annotation.Nullable
  public final ImageView imageView;

  @androidx.annotation.Nullable
  public final TextView pageNumberView;

  @androidx.annotation.Nullable
  public final TextView pageCountView;

  @androidx.annotation.Nullable
  public final TextView titleView;

  @androidx.annotation.Nullable
  public final TextView subtitleView;

  @androidx.annotation.Nullable
  public final FrameLayout frame;

  @androidx.annotation.Nullable
  public final LinearLayout actionsContainer;

  @androidx.annotation.Nullable
  public final ProgressBar progressBar;

  @androidx.annotation.Nullable
  public final TextView hintView;

  @androidx.annotation.Nullable
  public final TextView footerView;

  @androidx.annotation.Nullable
  public final View divider;

  public PdfPageBinding(View view, ConstraintLayout root, ImageView imageView,
      TextView pageNumberView, TextView pageCountView, TextView titleView, TextView subtitleView,
      FrameLayout frame, LinearLayout actionsContainer, ProgressBar progressBar,
      TextView hintView, TextView footerView, View divider) {
    // Zero observable fields are tracked and no binding component is passed, and every view is
    // stored exactly as passed, with no null checks.
    super(view, 0, null);
    this.root = root;
    this.imageView = imageView;
    this.pageNumberView = pageNumberView;
    this.pageCountView = pageCountView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.frame = frame;
    this.actionsContainer = actionsContainer;
    this.progressBar = progressBar;
    this.hintView = hintView;
    this.footerView = footerView;
    this.divider = divider;
  }
}
