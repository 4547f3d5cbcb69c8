/*
 * Called with a page's size, it builds a screen-wide transparent layer at that page's height and
 * merges the drawing and sticker into it. It then moves renderer.offsetY on and stamps the layer
 * onto the page. writeLayer reopens the PDF from disk and saves it for every page, so the work is
 * locked on the renderer.
 */
package app.pdf;

import android.graphics.Bitmap;
import android.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

/**
 * Saves the part of the edit layers (drawing, stickers) that lies on one page into the PDF file.
 * The layers cover the visible rows; the renderer's offsets give where the page's row starts in
 * them and move on by the row's height, so the visible pages are handled in order.
 */
public final class PageRenderCallback implements Function1 {
    public final PdfRendererCore renderer;
    public final int pageIndex;
    public final Bitmap drawing;
    public final Bitmap sticker;
    public final File file;
    public final String password;

    public PageRenderCallback(PdfRendererCore renderer, int pageIndex, Bitmap drawing, Bitmap sticker, File file, String password) {
        this.renderer = renderer;
        this.pageIndex = pageIndex;
        this.drawing = drawing;
        this.sticker = sticker;
        this.file = file;
        this.password = password;
    }

    @Override
    public Object invoke(Object sizeArg) {
        Size size = (Size) sizeArg;
        // Rows are as wide as the screen, e.g. a 612 x 792 page in a 320 px row is 414 px high.
        int rowWidth = renderer.context.getResources().getDisplayMetrics().widthPixels;
        // Both divisors and the height are clamped to at least 1, so a zero-size page still gives
        // a 1 px bitmap instead of dividing by zero.
        int rowHeight = Math.max(1, rowWidth * size.getHeight() / Math.max(size.getWidth(), 1));
        Bitmap layer = Bitmap.createBitmap(rowWidth, rowHeight, Bitmap.Config.ARGB_8888);
        layer = renderer.mergeBitmaps(renderer.mergeBitmaps(layer, drawing), sticker);
        // The offset moves after the merge, so this page used the old offset and the next page
        // starts one row lower.
        renderer.offsetY += rowHeight;
        try {
            writeLayer(layer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    /** Draws the layer over the whole page, as a PNG image, and saves the file. */
    private void writeLayer(Bitmap layer) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless and keeps the alpha, so transparent parts of the layer do not cover the
        // page.
        layer.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The lock keeps two pages from loading and saving the same file at once, where one page's
        // edit could be lost.
        synchronized (renderer) {
            try (PDDocument document = PDDocument.load(file, password == null ? "" : password)) {
                PDPage page = document.getPage(pageIndex);
                PDRectangle box = page.getCropBox();
                PDImageXObject image = PDImageXObject.createFromByteArray(document, png.toByteArray(), "edit" + pageIndex);
                // APPEND with compress and resetContext both true draws over the existing content
                // after resetting the graphics state.
                try (PDPageContentStream stream = new PDPageContentStream(document, page, PDPageContentStream.AppendMode.APPEND, true, true)) {
                    stream.drawImage(image, box.getLowerLeftX(), box.getLowerLeftY(), box.getWidth(), box.getHeight());
                }
                document.save(file);
            }
        }
    }
}
