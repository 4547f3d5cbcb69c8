// Stands in for the native part of android.graphics.pdf.PdfDocument (Skia's PDF backend), which Robolectric
// lacks: a Robolectric shadow that draws each page into a Bitmap and writes the pages as a real PDF with
// Apache PDFBox. Registered in src/test/resources/robolectric.properties (shadows=).
package shadows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private final List<Bitmap> pages = new ArrayList<>();
    private Bitmap current;
    private boolean closed;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) throws ReflectiveOperationException {
        if (closed || current != null) {
            throw new IllegalStateException(closed ? "document is closed!" : "current page not finished!");
        }
        current = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        current.eraseColor(0xFFFFFFFF);
        var make = PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
        make.setAccessible(true);
        return make.newInstance(new Canvas(current), info);
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        // The page argument goes unchecked; the framework also throws for a null, foreign or
        // finished page, and after close.
        if (current == null) {
            throw new IllegalStateException("no page started");
        }
        pages.add(current);
        current = null;
    }

    /** Each page becomes one image filling a PDF page of the same size in points. */
    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        if (closed || current != null) {
            throw new IllegalStateException(closed ? "document is closed!" : "current page not finished!");
        }
        try (PDDocument doc = new PDDocument()) {
            for (Bitmap bitmap : pages) {
                int w = bitmap.getWidth(), h = bitmap.getHeight();
                int[] pixels = new int[w * h];
                bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
                BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
                image.setRGB(0, 0, w, h, pixels, 0, w);
                PDPage page = new PDPage(new PDRectangle(w, h));
                doc.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                    content.drawImage(LosslessFactory.createFromImage(doc, image), 0, 0, w, h);
                }
            }
            // PDFBox closes the stream it saves to; the caller owns it
            doc.save(new BufferedOutputStream(out) {
                @Override
                public void close() throws IOException {
                    flush();
                }
            });
        }
    }

    @Implementation
    protected void close() {
        // Closes even with a page open; the framework throws that the current page is not
        // finished.
        closed = true;
        pages.clear();
    }
}
