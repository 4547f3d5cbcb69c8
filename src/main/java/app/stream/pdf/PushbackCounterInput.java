/*
 * Wraps the given stream in a 32767-byte pushback buffer and keeps a running position, raised by
 * reads and lowered by unreads, so callers can look ahead and step back while knowing their
 * offset.
 */
package app.stream.pdf;

import com.google.android.gms.internal.ads.O3_2;

import java.io.EOFException;
import java.io.IOException;
import java.io.PushbackInputStream;

public final class PushbackCounterInput implements PdfInput {
    public final PushbackInputStream pushback;
    public int position;

    public PushbackCounterInput(O3_2 source) {
        // Pushing back more than 32767 unread bytes in total makes PushbackInputStream throw
        // IOException.
        this.pushback = new PushbackInputStream(source, 32767);
        this.position = 0;
    }

    @Override
    public boolean isEof() throws IOException {
        return peek() == -1;
    }

    @Override
    public int peek() throws IOException {
        // The byte goes straight back, so peeking leaves position unchanged.
        int b = pushback.read();
        if (b != -1) pushback.unread(b);
        return b;
    }

    @Override
    public int read() throws IOException {
        int b = pushback.read();
        position++;
        return b;
    }

    @Override
    public void unread(int b) throws IOException {
        pushback.unread(b);
        position--;
    }

    @Override
    public int read(byte[] buf) throws IOException {
        int n = pushback.read(buf);
        // A read of zero bytes, as with an empty array, is reported as -1 like end of stream.
        if (n > 0) {
            position += n;
            return n;
        }
        return -1;
    }

    @Override
    public byte[] readFully(int n) throws IOException {
        byte[] buf = new byte[n];
        int read = 0;
        // Loops because one read may return fewer bytes than asked; end of stream before n bytes
        // throws EOFException, and the bytes already read stay consumed and counted.
        do {
            int toRead = n - read;
            int r = pushback.read(buf, read, toRead);
            if (r > 0) {
                position += r;
            } else {
                r = -1;
            }
            if (r < 0) throw new EOFException();
            read += r;
        } while (read < n);
        return buf;
    }

    @Override
    public void unreadPrefix(int count, byte[] buf) throws IOException {
        // Pushes back the first count bytes of buf, so they are read again before the rest of the
        // stream.
        pushback.unread(buf, 0, count);
        position -= count;
    }

    @Override
    public void unread(byte[] buf) throws IOException {
        pushback.unread(buf);
        position -= buf.length;
    }

    @Override public long getPosition() { return position; }
    @Override public void close() throws IOException { pushback.close(); }
}
