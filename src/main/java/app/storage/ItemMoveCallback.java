/*
 * Adds drag-to-reorder to RecentFileAdapter through ItemTouchHelper. Every row except the last can
 * be dragged, and no row can be dropped on the last position, so the trailing row stays at the
 * end. A move shifts the dragged path one slot at a time through the adapter's paths list, then
 * notifies the adapter. Swiping does nothing.
 */
package app.storage;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.ArrayList;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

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
            // 51 is UP|DOWN|START|END (1+2+16+32) as drag flags, and the swipe flags are 0.
            return viewHolder.getAdapterPosition() == this.adapter.getItemCount() - 1 ? makeMovementFlags(0, 0) : makeMovementFlags(51, 0);
        }

        @Override
        public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            if (toPosition == this.adapter.getItemCount() - 1) {
                return false;
            }
            ArrayList paths = this.adapter.paths;
            // Adjacent swaps move the item one slot at a time and keep the rest in order. For
            // example, a move from 1 to 3 swaps 1 with 2, then 2 with 3, so [a,b,c,d] becomes
            // [a,c,d,b].
            if (fromPosition < toPosition) {
                int index = fromPosition;
                while (index < toPosition) {
                    Collections.swap(paths, index, index + 1);
                    index++;
                }
            } else if (toPosition + 1 <= fromPosition) {
                int index = fromPosition;
                while (true) {
                    Collections.swap(paths, index, index - 1);
                    if (index == toPosition + 1) {
                        break;
                    }
                    index--;
                }
            }
            // The adapter is notified after the list has changed, so the move animation matches
            // the data.
            this.adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        }
    }
