// Stands in for PDFBox's COSInteger (renamed): value = its long value.
package app.pdfmodel;

public final class PdfInteger extends PdfObject {
    public long value;
}
