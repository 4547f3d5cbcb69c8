/*
 * Byte input contract with peek, unread and position, met both by a counting pushback stream and
 * by an adapter over a random access source.
 */
package app.stream.pdf;

import java.io.Closeable;
import java.io.IOException;

public interface PdfInput extends Closeable {
    boolean isEof() throws IOException;

    byte[] readFully(int n) throws IOException;

    int read() throws IOException;

    int read(byte[] buf) throws IOException;

    void unread(int b) throws IOException;

    void unread(byte[] buf) throws IOException;

    void unreadPrefix(int count, byte[] buf) throws IOException;

    int peek() throws IOException;

    long getPosition() throws IOException;
}
