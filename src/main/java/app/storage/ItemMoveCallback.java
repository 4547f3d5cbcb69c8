package app.storage;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.ArrayList;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

    /**
     * Drag-to-reorder for RecentFileAdapter. Its last row stays fixed in place.
     */
    public final class ItemMoveCallback extends ItemTouchHelper.Callback {
        public final RecentFileAdapter adapter;

        public ItemMoveCallback(RecentFileAdapter recentFileAdapter) {
            super();
            Intrinsics.checkNotNullParameter(recentFileAdapter, "adapter");
            this.adapter = recentFileAdapter;
        }

        // the last item cannot be dragged
        @Override
        public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            return viewHolder.getAdapterPosition() == this.adapter.getItemCount() - 1 ? makeMovementFlags(0, 0) : makeMovementFlags(51, 0);
        }

        @Override
        public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            int adapterPosition = viewHolder.getAdapterPosition();
            int adapterPosition2 = target.getAdapterPosition();
            // Refusing drops onto the last row keeps every item in front of it.
            if (adapterPosition2 == this.adapter.getItemCount() - 1) {
                return false;
            }
            // This is the same list the adapter displays, and that adapter has no header. Adapter
            // positions therefore equal list indices.
            ArrayList arrayList = this.adapter.items2;
            // Adjacent swaps keep the order of the rows in between. Moving 1 to 4 swaps (1,2),
            // (2,3), (3,4).
            if (adapterPosition < adapterPosition2) {
                int i = adapterPosition;
                while (i < adapterPosition2) {
                    Collections.swap(arrayList, i, i + 1);
                    i++;
                }
            } else if (adapterPosition2 + 1 <= adapterPosition) {
                int i2 = adapterPosition;
                while (true) {
                    Collections.swap(arrayList, i2, i2 - 1);
                    if (i2 == adapterPosition2 + 1) {
                        break;
                    }
                    i2--;
                }
            }
            this.adapter.notifyItemMoved(adapterPosition, adapterPosition2);
            return true;
        }

        @Override
        public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        }
    }
