/*
 * Binds the ListItemBinding views from a root holding eight id-tagged views, and has no variables.
 * The id table assigns slots 1 to 8, and slot 0 is the root ConstraintLayout. The private
 * constructor passes the slots in the base constructor's order, and the dirty word only records
 * the first scheduled rebind.
 */
package app.binding;

import com.example.myapplication.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class PreviewItemBindingImpl extends ListItemBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutTop, 1);
    sViewsWithIds.put(R.id.goBack, 2);
    sViewsWithIds.put(R.id.ivCheckAll, 3);
    sViewsWithIds.put(R.id.tvCount, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.layoutBottom, 6);
    sViewsWithIds.put(R.id.tvDesc, 7);
    sViewsWithIds.put(R.id.tvSize, 8);
  }
  public long mDirtyFlags = -1L;

  public PreviewItemBindingImpl(@NonNull View root) {
    // Size 9 covers slots 0 to 8, where the highest, slot 8, is tvSize.
    this(root, ViewDataBinding.mapBindings(root, 9, sViewsWithIds));
  }
  private PreviewItemBindingImpl(View root, Object[] bindings) {
    // For example, slot 3 (ivCheckAll) becomes imageView, slot 1 (layoutTop) becomes the
    // container, and slot 7 (tvDesc) becomes the title.
    super(root
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        );
    this.recyclerContainer.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Set just before requestRebind so hasPendingBindings reports true until executeBindings
      // resets the word to zero.
      mDirtyFlags = 0x1L;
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
    // Every id is reported as handled, though nothing is stored.
    return true;
  }
}
