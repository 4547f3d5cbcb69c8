/*
 * Presents a PdfRandomAccessSource as PdfInput by passing each call through; the unread methods
 * step the source back rather than storing bytes, and position comes from the source.
 */
package app.stream.pdf;

import app.pdfio.PdfRandomAccessSource;

import java.io.EOFException;
import java.io.IOException;

public final class SourceInputAdapter implements PdfInput {
    public final PdfRandomAccessSource source;

    public SourceInputAdapter(PdfRandomAccessSource source) {
        this.source = source;
    }

    @Override
    public boolean isEof() throws IOException {
        return source.isEof();
    }

    @Override
    public int peek() throws IOException {
        return source.peek();
    }

    @Override
    public int read() throws IOException {
        return source.read();
    }

    @Override
    public void unread(int b) throws IOException {
        // The byte value is ignored: the source steps back one byte and returns what it already
        // holds there, so callers may only unread the byte they just read.
        source.rewind(1);
    }

    @Override
    public int read(byte[] buf) throws IOException {
        return source.read(buf, 0, buf.length);
    }

    @Override
    public byte[] readFully(int n) throws IOException {
        PdfRandomAccessSource s = source;
        byte[] buf = new byte[n];
        int read = 0;
        // Repeats reads until n bytes arrive; a negative count marks end of data and throws
        // EOFException.
        do {
            int r = s.read(buf, read, n - read);
            if (r < 0) throw new EOFException();
            read += r;
        } while (read < n);
        return buf;
    }

    @Override
    public void unreadPrefix(int count, byte[] buf) throws IOException {
        // Only count is used; the bytes in buf are never written back.
        source.rewind(count);
    }

    @Override
    public void unread(byte[] buf) throws IOException {
        source.rewind(buf.length);
    }

    @Override public long getPosition() throws IOException { return source.getPosition(); }
    @Override public void close() { source.close(); }
}
