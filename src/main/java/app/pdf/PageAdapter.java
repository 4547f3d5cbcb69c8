/*
 * Binds one list row per renderer page, showing a page label, the selection state and a page image
 * loaded through the renderer. Each bind sets the spinner, divider and label at once. It then
 * calls renderer.getPageSize for that page with a PageSizeReceiver carrying the context, adapter,
 * position, binding and holder. A tap on the row passes the bound position to onPageSelected.
 * selectedPage controls the selected state of the divider and the label, and getItemCount follows
 * renderer.getPageCount.
 */
package app.pdf;

import com.example.myapplication.R;

import app.binding.ProgressFrameBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util.DimensionUtil;
import views.ViewUtils;

public final class PageAdapter extends RecyclerView.Adapter<PageViewHolder> {
    public final boolean isVisible;
    /**
     * Receives the tapped position as an Integer. It starts as a DefaultPageListener(0) and can be
     * replaced by assigning the field.
     */
    public Function1 onPageSelected;
    public int selectedPage;
    public final PdfRendererCore renderer;

    public PageAdapter(PdfRendererCore renderer, boolean isVisible) {
        Intrinsics.checkNotNullParameter(renderer, "renderer");
        this.renderer = renderer;
        this.isVisible = isVisible;
        this.onPageSelected = new DefaultPageListener(0);
    }

    @Override
    public int getItemCount() {
        return this.renderer.getPageCount();
    }

    @Override
    public void onBindViewHolder(PageViewHolder pageViewHolder, int position) {
        int page = position;
        PageViewHolder holder = pageViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Context context = holder.itemView.getContext();
        ProgressFrameBinding binding = holder.binding;
        View progressBar = binding.progressBar;
        PageAdapter pageAdapter = holder.adapter;
        // 0 and 8 are View.VISIBLE and View.GONE, chosen by the isVisible flag given to the
        // constructor.
        progressBar.setVisibility(pageAdapter.isVisible ? 0 : 8);
        binding.divider.setSelected(pageAdapter.selectedPage == page);
        ImageView imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "pageView");
        ViewUtils.roundCorners(DimensionUtil.dpToPx(2.5f), imageView);
        binding.textView.setSelected(pageAdapter.selectedPage == page);
        // The label is one-based: position 0 shows "1".
        binding.textView.setText(String.valueOf(page + 1));
        pageAdapter.renderer.getPageSize(page, new PageSizeReceiver(context, pageAdapter, position, binding, holder));
        binding.getRoot().setOnClickListener(new PageClickListener(pageAdapter, page));
    }

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ProgressFrameBinding inflate = (ProgressFrameBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_pdf_thumbnail, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new PageViewHolder(this, inflate);
    }
}
