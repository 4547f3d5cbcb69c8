/*
 * Receives the outcome of a page load as (success, position, bitmap) and decides whether a view
 * update follows. If the load succeeded for the same position this callback was made for, it
 * launches ApplyBitmapCoroutine (type 0) or ApplyThumbnailCoroutine (any other type) on the main
 * dispatcher. In every other case it returns the placeholder to BitmapPool. It returns Unit either
 * way.
 */
package app.pdf;

import app.binding.FrameProgressBinding;
import app.binding.ProgressFrameBinding;

import android.graphics.Bitmap;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bitmaps.BitmapPool;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class PageLoadCallback implements Function3 {
    // 0 for PageViewHolder items, otherwise ThumbnailViewHolder items
    public final int type;
    public final int position;
    public final Bitmap placeholder;
    public final ViewDataBinding binding;
    public final RecyclerView.ViewHolder holder;

    public PageLoadCallback(int position, Bitmap placeholder, ViewDataBinding binding, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.position = position;
        this.placeholder = placeholder;
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object successArg, Object positionArg, Object bitmapArg) {
        Unit unit = Unit.INSTANCE;
        ViewDataBinding binding = this.binding;
        RecyclerView.ViewHolder holder = this.holder;
        int expectedPosition = this.position;
        int type = this.type;
        // The casts assume a Boolean, an Integer, and a Bitmap or null, in that order.
        boolean success = ((Boolean) successArg).booleanValue();
        int loadedPosition = ((Integer) positionArg).intValue();
        Bitmap bitmap = (Bitmap) bitmapArg;
        Bitmap placeholder = this.placeholder;
        switch (type) {
            case 0:
                // The position check drops results meant for another page. For example, a load for
                // position 4 arriving at a callback built for position 3 recycles the placeholder
                // and leaves the row alone.
                if (success && loadedPosition == expectedPosition) {
                    // View changes must happen on Android's main thread, hence
                    // Dispatchers.getMain(). Each call builds a new scope for the launch.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyBitmapCoroutine((ProgressFrameBinding) binding, bitmap, placeholder, (PageViewHolder) holder, null));
                } else {
                    BitmapPool.recycle(placeholder);
                }
                break;
            default:
                if (success && loadedPosition == expectedPosition) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyThumbnailCoroutine((FrameProgressBinding) binding, bitmap, placeholder, (ThumbnailViewHolder) holder, null));
                } else {
                    BitmapPool.recycle(placeholder);
                }
                break;
        }
        return unit;
    }
}
