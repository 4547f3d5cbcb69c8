// Stands in for io.legere.pdfiumandroid.PdfiumCore (PdfiumAndroid, native Pdfium): opens documents with
// Apache PDFBox.
package io.legere.pdfiumandroid;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PdfiumCore {
    public PdfiumCore(Context context) {
    }

    /** Kotlin's default-arguments constructor, as compiled callers call it. */
    public PdfiumCore(Context context, Object config, int defaultsMask, Object marker) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return newDocument(fd, null);
    }

    /** Reads the whole file from fd; a wrong or missing password throws PdfPasswordException. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        byte[] bytes;
        try (InputStream in = new FileInputStream(fd.getFileDescriptor())) {
            bytes = in.readAllBytes();
        }
        try {
            return new PdfDocument(PDDocument.load(bytes, password == null ? "" : password));
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException(e.getMessage());
        }
    }
}
