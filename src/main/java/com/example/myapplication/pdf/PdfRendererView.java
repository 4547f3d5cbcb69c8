/*
 * Builds the reading view around a PdfRendererCore. initWithFile opens the document, counts its
 * pages and wires up the zooming page list, the seek bar, the thumbnail strip and the label;
 * refreshPages reads the count again later. The page and thumbnail adapters and the hide runnable
 * are lazy and are made on the first getter call. The edit methods only show, hide and reset the
 * draw board and the sticker layer, and setSticker needs the view to sit directly in a
 * PdfViewActivity.
 */
package com.example.myapplication.pdf;

import android.content.Context;
import android.graphics.Rect;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DrawBinding;
import app.clicks.ClickDispatcher;
import app.notify.CallbackAdapter;
import app.pdf.ActivityScopeLauncher;
import app.pdf.PageAdapter;
import app.pdf.PageScrollListener;
import app.pdf.PdfRendererCore;
import app.pdf.PdfViewCallback;
import app.pdf.PdfViewInitializer;
import app.pdf.ThumbnailAdapter;
import app.pdf.ViewUpdateTask;
import app.sticker.PenSticker;

import com.example.myapplication.R;
import com.example.myapplication.ui.PdfViewActivity;

import java.io.File;
import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The PDF pages (zoomRecycler, one row a page, pinch zoom), the page strip (recyclerView), the page
 * label card and the vertical seek bar; in edit mode the draw board and the stickers lie over the
 * pages.
 */
public class PdfRendererView extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;
    public DrawBinding binding;
    public PdfRendererCore pdfRendererCore;
    public final Rect pageRect = new Rect(0, 0, 0, 0);
    public boolean invertPageColors;
    public boolean bottomBarShown = true;
    public int currentPage;
    public int totalPageCount;
    public int pendingScrollPosition = -1;
    public final MutableStateFlow<Integer> statusFlow = StateFlowKt.MutableStateFlow(DEFAULT_INDEX);
    public StatusListener statusListener;
    private final Lazy pageAdapterLazy = LazyKt.lazy(new PdfViewInitializer(this, 0));
    private final Lazy zoomAdapterLazy;
    private final Lazy hideRunnableLazy = LazyKt.lazy(new PdfViewInitializer(this, 1));

    public interface StatusListener {
        void onPageChanged(int page, int total);
    }

    public PdfRendererView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This lazy is made in the constructor rather than at the field because it is given the
        // constructor's context argument.
        zoomAdapterLazy = LazyKt.lazy(new ActivityScopeLauncher(0, this, context));
        // attachToRoot is true, so the layout's views become children of this view here and
        // binding is ready for the other methods.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pdf_rendererview, this, true);
    }

    public PageAdapter getPageAdapter() {
        return (PageAdapter) pageAdapterLazy.getValue();
    }

    public ThumbnailAdapter getZoomAdapter() {
        return (ThumbnailAdapter) zoomAdapterLazy.getValue();
    }

    public Runnable getHideRunnable() {
        return (Runnable) hideRunnableLazy.getValue();
    }

    /** Opens the file (a wrong or missing password throws PdfPasswordException) and lists its pages. */
    public void initWithFile(File file, String password) throws IOException, InterruptedException {
        // The file is opened read-only. If this line throws, totalPageCount and the lists keep
        // whatever they had before.
        pdfRendererCore = new PdfRendererCore(getContext(), ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), password, invertPageColors);
        totalPageCount = pdfRendererCore.getPageCount();
        PinchZoomRecyclerView pages = binding.zoomRecycler;
        pages.setLayoutManager(new LinearLayoutManager(getContext()));
        pages.setAdapter(getZoomAdapter());
        pages.addOnScrollListener(new PageScrollListener(this));
        // Every row that attaches, recycled ones included, gets a fresh ClickDispatcher kind 3 as
        // its click listener.
        pages.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(new ClickDispatcher(PdfRendererView.this, 3));
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        pages.verticalSeekBar = binding.seekBar;
        // The maximum is the page count minus one, with a floor of 1: 10 pages give 0..9, while 1
        // page or 0 pages still give a 0..1 range.
        binding.seekBar.setMax(Math.max(totalPageCount - 1, 1));
        binding.seekBar.setOnSeekBarChangeListener(new CallbackAdapter(pages, 0));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(getPageAdapter());
        // The label shows 1/N when the document has pages and 0/0 when it has none.
        binding.labelView.setText((totalPageCount > 0 ? 1 : 0) + "/" + totalPageCount);
        post(new ViewUpdateTask(this, 0));
    }

    /** Rebinds both lists after the document changed. */
    public void refreshPages() {
        // This needs initWithFile first, because pdfRendererCore is null before then; the seek bar
        // range is worked out the same way as in initWithFile.
        totalPageCount = pdfRendererCore.getPageCount();
        binding.seekBar.setMax(Math.max(totalPageCount - 1, 1));
        getZoomAdapter().notifyDataSetChanged();
        getPageAdapter().notifyDataSetChanged();
    }

    /** Drops the edits and shows the pages as they are. */
    public void refresh() {
        // Edits are cleared before the board is hidden, and both page lists are rebound last.
        clearEdit();
        setEditing(false);
        refreshPages();
    }

    /** Shows the draw board over the pages (edit) or hides it; zoom works only outside editing. */
    public void setEditing(boolean editing) {
        binding.drawBoard.setVisibility(editing ? View.VISIBLE : View.GONE);
        // With zoom off, PinchZoomRecyclerView skips its scale, double-tap and pan handling, so
        // the pages stay put under the drawing.
        binding.zoomRecycler.zoomEnabled = !editing;
    }

    public void clearEdit() {
        // Both the drawn strokes and every sticker are removed. The two selection fields are
        // nulled so that StickerView draws no frame afterwards.
        binding.drawBoard.clear();
        binding.stickerView.stickers.clear();
        binding.stickerView.currentSticker = null;
        binding.stickerView.handlingSticker = null;
        binding.stickerView.invalidate();
    }

    /** Places a text sticker in the chosen paint colour. */
    public void setSticker(String text) {
        // This cast throws ClassCastException unless the view's context is a PdfViewActivity.
        int color = ((PdfViewActivity) getContext()).getViewModel().paintColor;
        // The text size is 20 scaled pixels, so with a scaledDensity of 3 it is 60px.
        PenSticker sticker = new PenSticker(text, color, getResources().getDisplayMetrics().scaledDensity * 20f);
        // stickerCallback is replaced for each new text sticker, so it always refers to the last
        // one added.
        binding.stickerView.stickerCallback = new PdfViewCallback(sticker, this);
        binding.stickerView.addSticker(sticker);
    }
}
