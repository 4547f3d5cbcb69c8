/*
 * Click listener whose kind selects one of three actions. Kind 0 sends a ClickEvent and the
 * position to HeaderAdapter.onItemClick. Kind 1 moves the crop-ratio selection in
 * SelectableAdapter. Other kinds send a path and the position to RecentFileAdapter.onItemClick.
 * The three-argument constructor always sets kind 1, for crop-ratio rows.
 */
package app.storage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CropBinding;
import app.callbacks.DispatchCallback;
import app.items.ClickEvent;
import app.model.CropRatioItem;

import com.example.myapplication.ui.CropActivity;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;
    public final Object target;

    public ClickListener(SelectableAdapter selectableAdapter, int position, CropRatioItem cropRatioItem) {
        this.kind = 1;
        this.owner = selectableAdapter;
        this.position = position;
        this.target = cropRatioItem;
    }

    public ClickListener(RecyclerView.Adapter adapter, Object target, int position, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((HeaderAdapter) this.owner).onItemClick.invoke((ClickEvent) this.target, Integer.valueOf(this.position));
                break;
            case 1:
                SelectableAdapter selectableAdapter = (SelectableAdapter) this.owner;
                int previousPosition = selectableAdapter.selectedPosition;
                int clickedPosition = this.position;
                // Tapping the row that is already selected does nothing. Otherwise the old and new
                // rows are both redrawn, and the chosen ratio is applied to the crop view.
                if (previousPosition != clickedPosition) {
                    // The redraw for the old row runs at bind time, after selectedPosition has
                    // changed, so that row then binds as unselected.
                    selectableAdapter.notifyItemChanged(previousPosition);
                    selectableAdapter.selectedPosition = clickedPosition;
                    selectableAdapter.notifyItemChanged(clickedPosition);
                    DispatchCallback callback = selectableAdapter.cropRatioSelector;
                    float aspectRatio = ((CropRatioItem) this.target).aspectRatio;
                    ((CropBinding) ((CropActivity) callback.target).getBinding()).cropView.getCropImageView().setTargetAspectRatio(aspectRatio);
                }
                break;
            default:
                ((RecentFileAdapter) this.owner).onItemClick.invoke((String) this.target, Integer.valueOf(this.position));
                break;
        }
    }
}
