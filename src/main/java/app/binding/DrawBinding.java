/*
 * Stores the eight views of a layout built around a DrawBoardView, a StickerView and a
 * PinchZoomRecyclerView. A subclass finds the views and passes them in, and this class only keeps
 * them in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.pdf.CustomVerticalSeekBar;
import com.example.myapplication.pdf.PinchZoomRecyclerView;
import com.example.myapplication.view.drawboard.view.DrawBoardView;
import com.example.myapplication.view.stickeview.StickerView;

public abstract class DrawBinding extends ViewDataBinding {
  /**
   * Fixed at 0 by the static block below.
   */
  public static final int NONE;

  @androidx.annotation.Nullable
  public final CardView cardView;

  /**
   * This is the only field marked NonNull, while the other seven are marked Nullable.
   */
  @NonNull
  public final ConstraintLayout root;

  @androidx.annotation.Nullable
  public final DrawBoardView drawBoard;

  @androidx.annotation.Nullable
  public final PinchZoomRecyclerView zoomRecycler;

  @androidx.annotation.Nullable
  public final RecyclerView recyclerView;

  @androidx.annotation.Nullable
  public final CustomVerticalSeekBar seekBar;

  @androidx.annotation.Nullable
  public final StickerView stickerView;

  @androidx.annotation.Nullable
  public final TextView labelView;

  static {
    NONE = 0;
  }

  public DrawBinding(View view, CardView cardView, ConstraintLayout root, DrawBoardView drawBoard,
      PinchZoomRecyclerView zoomRecycler, RecyclerView recyclerView, CustomVerticalSeekBar seekBar,
      StickerView stickerView, TextView labelView) {
    // Zero observable fields are tracked and no binding component is passed, and each view
    // argument is stored exactly as given, with no null checks.
    super(view, 0, null);
    this.cardView = cardView;
    this.root = root;
    this.drawBoard = drawBoard;
    this.zoomRecycler = zoomRecycler;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.stickerView = stickerView;
    this.labelView = labelView;
  }
}
