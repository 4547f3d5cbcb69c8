/*
 * Abstract base for a file row with two images inside a LinearLayout. It also declares the item
 * and selection variables that the subclass binds.
 */
package app.binding;

import com.example.myapplication.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.file.FileTotalBean;

public abstract class ImageRowBinding extends ViewDataBinding {
  @androidx.annotation.Nullable
  public final ImageView firstImage;

  @androidx.annotation.Nullable
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout container;

  /**
   * May be null, and the subclass reads null as 0.
   */
  public Integer selection;

  public FileTotalBean item;

  public ImageRowBinding(View root, ImageView firstImage, ImageView secondImage,
      LinearLayout container) {
    // One observable field is tracked, the item.
    super(root, 1, null);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.container = container;
  }

  public static ImageRowBinding bind(@NonNull View view) {
    // Looks up the binding for layout item_file_bean on an existing view, and the cast assumes the
    // view came from that layout.
    return (ImageRowBinding) androidx.databinding.DataBindingUtil.sMapper.getDataBinder(R.layout.item_file_bean, view);
  }
}
