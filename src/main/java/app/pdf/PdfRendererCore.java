/*
 * Opens a PDF through PdfiumCore and serves page counts, page sizes and rendered page bitmaps to
 * the viewer. Rendering goes through renderPage, which first looks in a memory cache and then in a
 * disk file per page, and only renders on the IO dispatcher when both miss. Page sizes are
 * memoised in pageSizes, and pages held in pageCache are closed by closeAllPages. Depending on the
 * path taken, callbacks run synchronously on the caller's thread, on the main dispatcher, or from
 * a background coroutine.
 */
package app.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.Size;

import kotlin.jvm.internal.Intrinsics;
import app.common.CacheHolder;
import kotlinx.coroutines.CoroutineScopeKt;
import app.coroutines.CoroutineHelper;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.io.FilesKt;
import app.pdf.cache.BitmapMemoryCache;
import app.pdf.cache.DiskCacheWriteCoroutine;

import io.legere.pdfiumandroid.PdfDocument;
import io.legere.pdfiumandroid.PdfPage;
import io.legere.pdfiumandroid.PdfiumCore;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public final class PdfRendererCore {

    public final Context context;
    public final boolean invertColors;

    /**
     * Null when PdfiumCore returned no document; opened mirrors that, and getPageCount then
     * reports 0.
     */
    public PdfDocument document;
    public boolean opened = false;
    public final ConcurrentHashMap<Integer, Size> pageSizes;
    /**
     * Offsets subtracted from the overlay position in mergeBitmaps; this class never assigns them,
     * so they stay 0.0 unless set from outside.
     */
    public float offsetX;
    public float offsetY;
    public final CacheHolder bitmapCache;
    /**
     * Holds PdfPage objects; closeAllPages closes and clears them under the instance lock.
     */
    public final ConcurrentHashMap pageCache;

    public PdfRendererCore(
            Context context,
            ParcelFileDescriptor fileDescriptor,
            String password,
            boolean invertColors
    ) throws IOException, InterruptedException {
        this.context = context;
        this.invertColors = invertColors;
        // Bitmap cache with a memory layer and a disk directory, read by renderPage and filled by
        // cacheBitmap.
        this.bitmapCache = new CacheHolder(context, 8);
        this.pageCache = new ConcurrentHashMap<>();
        this.pageSizes  = new ConcurrentHashMap<>();

        PdfiumCore pdfiumCore = new PdfiumCore(context);
        this.document = pdfiumCore.newDocument(fileDescriptor, password);
        this.opened = (this.document != null);
        // Start every session with an empty page cache directory
        File cacheDir = new File(context.getCacheDir(), "___pdf___cache___");
        if (cacheDir.exists()) {
            FilesKt.deleteRecursively(cacheDir);
        }
        cacheDir.mkdirs();
    }

    /**
     * Inverts each pixel's red, green and blue in place, e.g. (10, 200, 255) becomes (245, 55, 0);
     * Color.rgb writes full alpha, so any transparency is lost. The bitmap must be mutable for
     * setPixels.
     */
    public static final void invertColors(PdfRendererCore pdfRendererCore, Bitmap bitmap) {
        pdfRendererCore.getClass();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int r = 255 - Color.red(pixel);
            int g = 255 - Color.green(pixel);
            int b = 255 - Color.blue(pixel);

            pixels[i] = Color.rgb(r, g, b);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    public static void cacheBitmapAsync(PdfRendererCore pdfRendererCore, int pageIndex, Bitmap bitmap) {
        pdfRendererCore.getClass();
        CoroutineHelper.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new CacheBitmapCoroutine(pdfRendererCore, pageIndex, bitmap, null), 3);
    }

    /**
     * The memory entry is stored at once, so renderPage can find it straight away; the disk write
     * runs later in an IO coroutine.
     */
    public final void cacheBitmap(Bitmap bitmap, int pageIndex) {
        CacheHolder cache = this.bitmapCache;
        cache.getClass();
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        ((BitmapMemoryCache) cache.memoryCache).put(pageIndex, bitmap);
        CoroutineHelper.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new DiskCacheWriteCoroutine(cache, pageIndex, bitmap, null), 3);
    }

    public final void closeAllPages() {
        synchronized (this) {
            for (PdfPage page : (Collection<PdfPage>) this.pageCache.values()) {
                try {
                    page.close();
                } catch (IllegalStateException e) {
                    Log.e("PDFRendererCore", "Page was already closed");
                }
            }
            this.pageCache.clear();
        }
    }

    public final int getPageCount() {
        PdfDocument pdfDocument;
        synchronized(this) {
            if (!this.opened || (pdfDocument = this.document) == null) {
                return 0;
            }
            return pdfDocument.getPageCount();
        }
    }

    /**
     * On a cache hit the callback runs immediately on the calling thread; otherwise
     * PageSizeCoroutine works out the size on the IO dispatcher.
     */
    public final void getPageSize(int pageIndex, Function1 callback) {
        Size size = this.pageSizes.get(pageIndex);
        if (size != null) {
            callback.invoke(size);
            return;
        }
        CoroutineHelper.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new PageSizeCoroutine(this, pageIndex, callback, null), 3);
    }

    // Draws the overlay, shifted back by the current offset, on top of a copy of the page
    public final Bitmap mergeBitmaps(Bitmap bitmap, Bitmap overlay) {
        if (overlay == null) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Bitmap.Config config = bitmap.getConfig();
        Intrinsics.checkNotNull(config);

        Bitmap merged = Bitmap.createBitmap(width, height, config);
        Intrinsics.checkNotNullExpressionValue(merged, "createBitmap(...)");

        Canvas canvas = new Canvas(merged);

        // Sized to the larger of both bitmaps; drawing it onto merged, which has the page's size,
        // crops any excess. With offsetX 50, the overlay pixel at x=50 lands at x=0.
        int overlayWidth = Math.max(bitmap.getWidth(), overlay.getWidth());
        int overlayHeight = Math.max(bitmap.getHeight(), overlay.getHeight());

        Bitmap.Config overlayConfig = overlay.getConfig();
        Intrinsics.checkNotNull(overlayConfig);

        Bitmap shiftedOverlay = Bitmap.createBitmap(overlayWidth, overlayHeight, overlayConfig);
        Intrinsics.checkNotNullExpressionValue(shiftedOverlay, "createBitmap(...)");

        new Canvas(shiftedOverlay).drawBitmap(overlay, -this.offsetX, -this.offsetY, (Paint) null);

        canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
        canvas.drawBitmap(shiftedOverlay, 0.0f, 0.0f, (Paint) null);

        return merged;
    }

    public final void renderPage(int pageIndex, Bitmap bitmap, Function3 callback) {
        // Indexes at or past the page count, which is every index when no document is open, report
        // failure synchronously with a null bitmap.
        if (pageIndex >= getPageCount()) {
            callback.invoke(Boolean.FALSE, Integer.valueOf(pageIndex), (Bitmap) null);
            return;
        }
        CacheHolder cache = this.bitmapCache;

        Bitmap cached = (Bitmap) ((BitmapMemoryCache) cache.memoryCache).get(pageIndex);

        if (cached == null) {
            // Disk fallback: the file is named by the page index inside the cache directory, so
            // page 3 is read from cacheDir/3.
            File file = new File((File) cache.cacheDir, String.valueOf(pageIndex));
            if (file.exists()) {
                cached = BitmapFactory.decodeFile(file.getAbsolutePath());
            } else {
                cached = null;
            }
        }

        // A cached bitmap is delivered on the main dispatcher; a miss renders on IO through
        // RenderBitmapCoroutine, which receives the caller's bitmap.
        if (cached != null) {
            CoroutineHelper.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, new NotifyCallbackCoroutine(callback, pageIndex, cached, null), 3);
        } else {
            CoroutineHelper.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new RenderBitmapCoroutine(this, pageIndex, bitmap, callback, null), 3);
        }
    }

}
