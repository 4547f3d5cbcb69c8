/*
 * Buffered output stream that, once its first chunk looks binary, holds back each chunk's trailing
 * CR, LF or CRLF and emits it at the start of the next write, or a lone held CR at flush. Streams
 * detected as text pass straight through.
 */
package app.stream.pdf;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CrlfNormalizingOutputStream extends BufferedOutputStream {
    // Line ends held back until the next write or flush.
    public boolean pendingCr;
    public boolean pendingLf;
    /**
     * Counts bytes passed on by write(byte[], int, int); held line ends written there are not
     * counted, only the CR written at flush.
     */
    public int bytesWritten;
    // Set from the first bytes written; line ends are only rewritten when control bytes were seen.
    public boolean binary;

    public CrlfNormalizingOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public synchronized void flush() throws IOException {
        if (pendingCr && !pendingLf) {
            write('\r');
            bytesWritten++;
        }
        pendingCr = false;
        pendingLf = false;
        super.flush();
    }

    @Override
    public synchronized void write(byte[] buf, int offset, int len) throws IOException {
        // Detection runs only while nothing is written yet and the chunk exceeds 10 bytes, and
        // checks just its first 10; bytes are signed, so 0x80 and above read as negative and count
        // as control bytes.
        if (bytesWritten == 0 && len > 10) {
            binary = false;
            for (int i = 0; i < 10; i++) {
                int b = buf[offset + i];
                if (b < 9 || (b > 10 && b < 32 && b != 13)) { binary = true; break; }
            }
        }

        if (binary) {
            if (pendingCr) {
                pendingCr = false;
                if (!pendingLf && len == 1 && buf[offset] == '\n') return;
                write('\r');
            }
            if (pendingLf) {
                write('\n');
                pendingLf = false;
            }
            // Moves a trailing CR, LF or CRLF into the pending flags; a chunk ending in "ab\r\n"
            // writes ab now and holds both bytes.
            if (len > 0) {
                byte last = buf[offset + len - 1];
                if (last == '\r') {
                    pendingCr = true;
                    len--;
                } else if (last == '\n') {
                    pendingLf = true;
                    len--;
                    if (len > 0 && buf[offset + len - 1] == '\r') {
                        pendingCr = true;
                        len--;
                    }
                }
            }
        }

        super.write(buf, offset, len);
        bytesWritten += len;
    }
}
