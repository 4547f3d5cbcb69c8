// Stands in for PDFBox's RandomAccessRead (renamed): the reads SourceInputAdapter makes.
package app.pdfio;

import java.io.IOException;

public interface PdfRandomAccessSource {
    boolean isEof() throws IOException;

    int peek() throws IOException;

    int read() throws IOException;

    int read(byte[] buf, int offset, int length) throws IOException;

    void rewind(int bytes) throws IOException;

    long getPosition() throws IOException;

    void close();
}
