// Stands in for io.legere.pdfiumandroid.PdfDocument (PdfiumAndroid): one open document, over a PDFBox
// PDDocument.
package io.legere.pdfiumandroid;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.io.Closeable;
import java.io.IOException;

public class PdfDocument implements Closeable {
    final PDDocument document;
    final PDFRenderer renderer;

    PdfDocument(PDDocument document) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
    }

    public int getPageCount() {
        return document.getNumberOfPages();
    }

    public PdfPage openPage(int index) {
        return new PdfPage(this, index);
    }

    @Override
    public void close() throws IOException {
        document.close();
    }
}
