/*
 * Binding over a layout holding a PDF page RecyclerView, a DrawBoardView, a StickerView, a card, a
 * page-number text and a vertical seek bar. Unlike the other bindings here, its constructor takes
 * each view as an argument and passes it straight to DrawBinding. It makes no mapBindings call,
 * clears no tags and calls no requestRebind(). Its pending state is dirtyFlags alone, which
 * executeBindings() clears and hasPendingBindings() reads under the object's lock.
 */
package app.binding;

import com.example.myapplication.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.pdf.CustomVerticalSeekBar;
import com.example.myapplication.pdf.PinchZoomRecyclerView;
import com.example.myapplication.view.drawboard.view.DrawBoardView;
import com.example.myapplication.view.stickeview.StickerView;

public final class DrawPageBinding extends DrawBinding {
    /**
     * Maps layout ids to slots 1 to 7, in the same form as the tables the other bindings pass to
     * mapBindings.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts at 0, unlike the other bindings here, and no constructor here sets it. So hasPendingBindings() returns
     * false until some other code sets a bit.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparse = new SparseIntArray();
        viewIds = sparse;
        sparse.put(R.id.pdfRecycler, 1);
        sparse.put(R.id.drawBoard, 2);
        sparse.put(R.id.stickerView, 3);
        sparse.put(R.id.cardView, 4);
        sparse.put(R.id.tvPageNum, 5);
        sparse.put(R.id.seekBar, 6);
        sparse.put(R.id.rvThumbs, 7);
    }

    /**
     * Callers must supply every view themselves; the arguments reach DrawBinding in the order they
     * were received.
     */
    public DrawPageBinding(View rootView, CardView cardView, ConstraintLayout constraintLayout, DrawBoardView drawBoard,
            PinchZoomRecyclerView pinchZoomRecyclerView, RecyclerView recyclerView, CustomVerticalSeekBar seekBar,
            StickerView stickerView, TextView textView) {
        super(rootView, cardView, constraintLayout, drawBoard, pinchZoomRecyclerView, recyclerView, seekBar,
                stickerView, textView);
    }

    @Override
    public final void executeBindings() {
        // Clears every pending bit under the same lock that hasPendingBindings() reads them with.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * The zero check runs under the lock, and true is returned after the block only when some bit
     * was set at the moment of the read.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * No fields are observed, so false is returned for any change.
     */
    @Override
    public final boolean onFieldChange(BaseObservable observable, int fieldId) {
        return false;
    }

    /**
     * Drops the value and returns true for any variableId.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
