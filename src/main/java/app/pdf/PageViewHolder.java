/*
 * Holds a page row's ProgressFrameBinding together with the owning PageAdapter, so bind code can
 * reach both the row's views and the adapter's selection and visibility settings.
 */
package app.pdf;

import app.binding.ProgressFrameBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PageViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final PageAdapter adapter;
    public final ProgressFrameBinding binding;

    public PageViewHolder(PageAdapter adapter, ProgressFrameBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
