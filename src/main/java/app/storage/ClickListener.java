package app.storage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CropBinding;
import app.callbacks.DispatchCallback;
import app.items.ClickEvent;
import app.model.CropRatioItem;

import com.example.myapplication.ui.CropActivity;

/**
 * Shared listener. kind 0 reports to HeaderAdapter, kind 1 selects a crop ratio, and any other
 * kind reports to RecentFileAdapter.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;
    public final Object target;

    /**
     * This constructor always creates kind 1.
     */
    public ClickListener(SelectableAdapter selectableAdapter, int i, CropRatioItem cropRatioItem) {
        this.kind = 1;
        this.owner = selectableAdapter;
        this.position = i;
        this.target = cropRatioItem;
    }

    public ClickListener(RecyclerView.Adapter adapter, Object obj, int i, int i2) {
        this.kind = i2;
        this.owner = adapter;
        this.target = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((HeaderAdapter) this.owner).onItemClick.invoke((ClickEvent) this.target, Integer.valueOf(this.position));
                break;
            case 1:
                SelectableAdapter selectableAdapter = (SelectableAdapter) this.owner;
                int i = selectableAdapter.selectedPosition;
                int i2 = this.position;
                // Clicking the ratio already selected does nothing. Otherwise both old and new
                // rows are refreshed, so only one shows as selected.
                if (i != i2) {
                    selectableAdapter.notifyItemChanged(i);
                    selectableAdapter.selectedPosition = i2;
                    selectableAdapter.notifyItemChanged(i2);
                    DispatchCallback callback = selectableAdapter.cropRatioSelector;
                    float f = ((CropRatioItem) this.target).aspectRatio;
                    ((CropBinding) ((CropActivity) callback.target).getBinding()).cropView.getCropImageView().setTargetAspectRatio(f);
                }
                break;
            default:
                ((RecentFileAdapter) this.owner).onItemClick.invoke((String) this.target, Integer.valueOf(this.position));
                break;
        }
    }
}
