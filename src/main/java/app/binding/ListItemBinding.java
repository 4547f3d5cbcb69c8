/*
 * Abstract base that stores seven views: a RecyclerView inside a ConstraintLayout, with an
 * ImageView, a LinearLayout and three TextViews around it. Only recyclerContainer and recyclerView
 * are marked NonNull.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {
  @androidx.annotation.Nullable
  public final ImageView imageView;

  @androidx.annotation.Nullable
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout recyclerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.Nullable
  public final TextView titleView;

  @androidx.annotation.Nullable
  public final TextView subtitleView;

  @androidx.annotation.Nullable
  public final TextView footerView;

  public ListItemBinding(View root, ImageView imageView, LinearLayout container,
      ConstraintLayout recyclerContainer, RecyclerView recyclerView, TextView titleView,
      TextView subtitleView, TextView footerView) {
    // No observable fields are tracked and no component is passed, and each view is stored exactly
    // as given, with no null checks.
    super(root, 0, null);
    this.imageView = imageView;
    this.container = container;
    this.recyclerContainer = recyclerContainer;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }
}
