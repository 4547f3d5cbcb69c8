// Stands in for io.legere.pdfiumandroid.PdfPage (PdfiumAndroid): sizes of one page and its rendering into an
// android Bitmap, through PDFBox's PDFRenderer.
package io.legere.pdfiumandroid;

import android.graphics.Bitmap;

import org.apache.pdfbox.pdmodel.common.PDRectangle;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.Closeable;
import java.io.IOException;

public class PdfPage implements Closeable {
    private final PdfDocument doc;
    private final int index;
    private boolean closed;

    PdfPage(PdfDocument doc, int index) {
        this.doc = doc;
        this.index = index;
    }

    private PDRectangle box() {
        if (closed) {
            throw new IllegalStateException("Already closed");
        }
        PDRectangle box = doc.document.getPage(index).getCropBox();
        int rotation = doc.document.getPage(index).getRotation();
        return rotation % 180 == 0 ? box : new PDRectangle(box.getHeight(), box.getWidth());
    }

    /** Width in pixels at the given dots per inch (a PDF point is 1/72 inch). */
    public int getPageWidth(int dpi) {
        return (int) (box().getWidth() * dpi / 72);
    }

    public int getPageHeight(int dpi) {
        return (int) (box().getHeight() * dpi / 72);
    }

    /** Draws the page scaled to drawSizeX x drawSizeY with its top left at (startX, startY) of bitmap. */
    public void renderPageBitmap(Bitmap bitmap, int startX, int startY, int drawSizeX, int drawSizeY,
            boolean renderAnnot) throws IOException {
        PDRectangle box = box();
        BufferedImage image = new BufferedImage(drawSizeX, drawSizeY, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setBackground(Color.WHITE);
        g.clearRect(0, 0, drawSizeX, drawSizeY);
        g.scale(drawSizeX / box.getWidth(), drawSizeY / box.getHeight());
        synchronized (doc) {
            // renderAnnot is ignored, and PDFBox draws annotations by default, whereas
            // PdfiumAndroid draws them only when it is true.
            doc.renderer.renderPageToGraphics(index, g);
        }
        g.dispose();
        int x0 = Math.max(0, startX), y0 = Math.max(0, startY);
        int w = Math.min(bitmap.getWidth(), startX + drawSizeX) - x0;
        int h = Math.min(bitmap.getHeight(), startY + drawSizeY) - y0;
        if (w <= 0 || h <= 0) {
            return;
        }
        int[] pixels = image.getRGB(x0 - startX, y0 - startY, w, h, null, 0, w);
        bitmap.setPixels(pixels, 0, w, x0, y0, w, h);
    }

    @Override
    public void close() {
        closed = true;
    }
}
