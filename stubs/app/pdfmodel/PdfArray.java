// Stands in for PDFBox's COSArray (renamed): items = its elements.
package app.pdfmodel;

import java.util.ArrayList;

public final class PdfArray extends PdfObject {
    public final ArrayList items = new ArrayList();
}
