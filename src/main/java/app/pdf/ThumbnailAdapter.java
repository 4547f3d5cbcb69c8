/*
 * Binds one FrameProgressBinding row per renderer page, showing the page image loaded through the
 * renderer. getItemCount follows renderer.getPageCount. Each bind sets the spinner's visibility
 * from isVisible, then calls renderer.getPageSize for that page with a PageSizeReceiver carrying
 * the binding, context, holder, adapter and position. onCreateViewHolder inflates the row layout
 * without attaching it to the parent and wraps it in a ThumbnailViewHolder tied to this adapter.
 */
package app.pdf;

import com.example.myapplication.R;

import app.binding.FrameProgressBinding;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailViewHolder> {
    public final PdfRendererCore renderer;
    public final Rect pageSpacing;
    public final boolean isVisible;

    public ThumbnailAdapter(PdfRendererCore renderer, Rect pageSpacing, boolean isVisible, Context context) {
        Intrinsics.checkNotNullParameter(renderer, "renderer");
        Intrinsics.checkNotNullParameter(pageSpacing, "pageSpacing");
        Intrinsics.checkNotNullParameter(context, "context");
        this.renderer = renderer;
        this.pageSpacing = pageSpacing;
        this.isVisible = isVisible;
    }

    @Override
    public int getItemCount() {
        return this.renderer.getPageCount();
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder thumbnailViewHolder, int position) {
        int page = position;
        ThumbnailViewHolder holder = thumbnailViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Context context = holder.itemView.getContext();
        FrameProgressBinding binding = holder.binding;
        // 0 shows the spinner and 8 hides it; these are View.VISIBLE and View.GONE.
        binding.progressBar.setVisibility(holder.adapter.isVisible ? 0 : 8);
        ThumbnailAdapter thumbnailAdapter = holder.adapter;
        // The holder's adapter is this adapter, because onCreateViewHolder passes this to each new
        // holder.
        thumbnailAdapter.renderer.getPageSize(page, new PageSizeReceiver(binding, context, holder, thumbnailAdapter, position));
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        FrameProgressBinding inflate = (FrameProgressBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_pdf_page, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ThumbnailViewHolder(this, inflate);
    }
}
