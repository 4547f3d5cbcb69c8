/*
 * The two public constructors pick the row kind and the target width, and both go through one
 * private constructor. invoke then sizes the ImageView from the page's aspect ratio and renders
 * the page into a new bitmap. It hands the binding, holder and type to PageLoadCallback for when
 * rendering ends.
 */
package app.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FrameProgressBinding;
import app.binding.ProgressFrameBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gets a page's size and sizes the row's image to it: a page strip thumbnail keeps its layout
 * width, a full page takes the screen width minus the page spacing. Then renders the page into a
 * bitmap of that size.
 */
public final class PageSizeReceiver implements Function1 {
    // 0 for a PageAdapter thumbnail, 1 for a ThumbnailAdapter page
    public final int type;
    public final Context context;
    public final PdfRendererCore renderer;
    public final int position;
    public final ViewDataBinding binding;
    public final ImageView imageView;
    public final RecyclerView.ViewHolder holder;
    public final int width;

    public PageSizeReceiver(Context context, PageAdapter adapter, int position, ProgressFrameBinding binding, PageViewHolder holder) {
        // The thumbnail width is whatever width the ImageView's layout params hold when the
        // receiver is built.
        this(0, context, adapter.renderer, position, binding, binding.imageView, holder, binding.imageView.getLayoutParams().width);
    }

    /**
     * For example, a 1080 px screen with 24 px spacing on each side gives a 1032 px wide page.
     */
    public PageSizeReceiver(FrameProgressBinding binding, Context context, ThumbnailViewHolder holder, ThumbnailAdapter adapter, int position) {
        this(1, context, adapter.renderer, position, binding, binding.imageView, holder,
                context.getResources().getDisplayMetrics().widthPixels - adapter.pageSpacing.left - adapter.pageSpacing.right);
    }

    private PageSizeReceiver(int type, Context context, PdfRendererCore renderer, int position, ViewDataBinding binding, ImageView imageView, RecyclerView.ViewHolder holder, int width) {
        this.type = type;
        this.context = context;
        this.renderer = renderer;
        this.position = position;
        this.binding = binding;
        this.imageView = imageView;
        this.holder = holder;
        // The clamp to at least 1 keeps the height math and createBitmap from getting a zero
        // width.
        this.width = Math.max(width, 1);
    }

    @Override
    public Object invoke(Object sizeArg) {
        Size size = (Size) sizeArg;
        // e.g. a 612 x 792 page in a 320 px row is 320 x 414.
        int height = Math.max(1, width * size.getHeight() / Math.max(size.getWidth(), 1));
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = width;
        params.height = height;
        // setLayoutParams requests a new layout, so the row takes its final height before the
        // bitmap arrives.
        imageView.setLayoutParams(params);
        // Both lists share the renderer's page cache, so each page is rendered once at the screen
        // width; a strip thumbnail shows it scaled down.
        int renderWidth = context.getResources().getDisplayMetrics().widthPixels;
        // For the same 612 x 792 page on a 1080 px screen, this gives 1080 x 1397 after integer
        // division, whatever the row's own width is.
        Bitmap bitmap = Bitmap.createBitmap(renderWidth, Math.max(1, renderWidth * size.getHeight() / Math.max(size.getWidth(), 1)), Bitmap.Config.ARGB_8888);
        // PageLoadCallback receives the same bitmap the renderer draws into, together with the
        // row's binding, holder and type.
        renderer.renderPage(position, bitmap, new PageLoadCallback(position, bitmap, binding, holder, type));
        return Unit.INSTANCE;
    }
}
