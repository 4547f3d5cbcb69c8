/*
 * Mutable holder for a trailer, an object map and an object counter that starts at 1.
 */
package app.stream.pdf;

import app.pdfmodel.PdfTrailer;

import java.util.HashMap;

public final class PdfDocumentState {
    public PdfTrailer trailer = null;
    public final HashMap objects = new HashMap();
    public int nextObjectNumber = 1;
}
