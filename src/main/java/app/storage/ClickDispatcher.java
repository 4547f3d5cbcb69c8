/*
 * Click listener shared by several adapters, where kind decides how owner and target are cast.
 * Kind 0 passes the AlbumEntry to ShowItemAdapter.clickListener. Kind 1 passes the ClickEvent to
 * HeaderAdapter.binding. Any other kind treats owner as a SelectAdapterBase and target as a banner
 * BaseViewHolder.
 */
package app.storage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AlbumEntry;
import app.items.ClickEvent;
import app.select.SelectAdapterBase;
import com.zhpan.bannerview.BaseViewHolder;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Object target;

    public ClickDispatcher(RecyclerView.Adapter adapter, Object target, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // If kind does not match the real class of owner, the cast throws ClassCastException when
        // the row is clicked.
        switch (this.kind) {
            case 0:
                ((ShowItemAdapter) this.owner).clickListener.invoke((AlbumEntry) this.target);
                break;
            case 1:
                ((HeaderAdapter) this.owner).binding.invoke((ClickEvent) this.target);
                break;
            default:
                SelectAdapterBase selectAdapterBase = (SelectAdapterBase) this.owner;
                BaseViewHolder selectViewHolder = (BaseViewHolder) this.target;
                selectAdapterBase.getClass();
                selectViewHolder.getAdapterPosition();
                break;
        }
    }
}
