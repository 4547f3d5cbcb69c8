// Stands in for io.legere.pdfiumandroid.PdfPasswordException (PdfiumAndroid): a document needs a password
// that was missing or wrong.
package io.legere.pdfiumandroid;

import java.io.IOException;

public class PdfPasswordException extends IOException {
    public PdfPasswordException(String message) {
        super(message);
    }
}
