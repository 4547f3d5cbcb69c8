// Stands in for PDFBox's COSBase (renamed).
package app.pdfmodel;

public abstract class PdfObject {
}
