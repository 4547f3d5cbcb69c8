package app.storage;

import android.view.View;
import kotlin.jvm.functions.Function2;

/**
 * Row click handler for ThumbnailStripAdapter. The constructor's argument order picks the behaviour:
 * (adapter, position, item) makes kind 1 and (adapter, item, position) makes kind 0.
 */
public final class ItemClickListener implements View.OnClickListener {
    // kind 0 forwards a click on the item, kind 1 moves the selection to this position
    public final int kind;
    public final String item;
    public final int position;
    public final ThumbnailStripAdapter adapter;


    public ItemClickListener(ThumbnailStripAdapter adapter, int position, String item) {
        this.kind = 1;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    public ItemClickListener(ThumbnailStripAdapter adapter, String item, int position) {
        this.kind = 0;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Integer boxedPosition;
        switch (this.kind) {
            // Every kind other than 0 lands here, which covers kind 1.
            default: {
                ThumbnailStripAdapter thumbnails = this.adapter;
                int previousPosition = thumbnails.selectedPosition;
                boxedPosition = this.position;
                // Clicking the row that is already selected does nothing, so onSelectionChanged
                // fires only on a real change.
                if (previousPosition == boxedPosition) return;
                // The old row is redrawn as well as the new one, so the check mark moves instead
                // of showing twice.
                thumbnails.notifyItemChanged(previousPosition);
                this.adapter.selectedPosition = boxedPosition;
                this.adapter.notifyItemChanged(boxedPosition.intValue());
                Function2 itemCallback = this.adapter.onSelectionChanged;
                boxedPosition = this.position;
                itemCallback.invoke(this.item, boxedPosition);
                return;
            }
            case 0:
        }
        // Kind 0 falls through to this point and reports the click without touching the selection.
        Function2 itemCallback = this.adapter.onItemClicked;
        boxedPosition = this.position;
        itemCallback.invoke(this.item, boxedPosition);
    }
}
