/*
 * Keeps a thumbnail row's FrameProgressBinding and its ThumbnailAdapter together, so bind code can
 * read the adapter's isVisible and renderer through the holder.
 */
package app.pdf;

import app.binding.FrameProgressBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final FrameProgressBinding binding;
    public final ThumbnailAdapter adapter;

    public ThumbnailViewHolder(ThumbnailAdapter adapter, FrameProgressBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
