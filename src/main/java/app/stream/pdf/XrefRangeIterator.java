/*
 * Turns the /Index array of a cross-reference stream into the object numbers it lists. The
 * constructor checks each start and count pair, stores the start in ranges and start plus count in
 * limits, and keeps the limit of the last non-empty pair as the stopping point. next counts up
 * inside one range and, when that range runs out, jumps to the start of the next non-empty pair.
 */
package app.stream.pdf;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSInteger;

import java.io.IOException;
import java.util.List;
import java.util.Iterator;
import java.util.NoSuchElementException;

// Walks the object numbers of the (start, count) pairs of an xref stream's /Index array.
public final class XrefRangeIterator implements Iterator<Long> {
    public final long[] ranges;
    public final long[] limits;
    public int rangeIndex;
    public long lastNumber;
    public long nextObjectNumber;
    public long rangeEnd;

    public XrefRangeIterator(COSArray index) throws IOException {
        rangeIndex = 0;
        lastNumber = 0;
        rangeEnd = 0;
        nextObjectNumber = 0;
        List indexItems = index.toList();
        // One slot per complete pair; an odd trailing start is read and checked but then dropped,
        // so [0 3 10] gives a single range.
        int size = indexItems.size() / 2;
        this.ranges = new long[size];
        this.limits = new long[size];
        Iterator it = indexItems.iterator();
        int i = 0;
        while (it.hasNext()) {
            COSBase startVal = (COSBase) it.next();
            if (!(startVal instanceof COSInteger)) {
                throw new IOException("Xref stream must have integer in /Index array");
            }
            long start = ((COSInteger) startVal).longValue();
            if (!it.hasNext()) break;
            COSBase countVal = (COSBase) it.next();
            if (!(countVal instanceof COSInteger)) {
                throw new IOException("Xref stream must have integer in /Index array");
            }
            long count = ((COSInteger) countVal).longValue();
            // Rejects negative values and any count whose sum with start would overflow a long.
            if (start < 0 || count < 0 || count > Long.MAX_VALUE - start) {
                throw new IOException("Xref stream has invalid range in /Index array");
            }
            ranges[i] = start;
            limits[i] = start + count;
            // Iteration ends at the limit of the last pair that is not empty, so pairs are taken
            // in the order given. Example: [0 3 10 2] yields 0, 1, 2, 10, 11.
            if (count > 0) lastNumber = limits[i];
            i++;
        }
        // An array with fewer than two entries yields no pair and is rejected.
        if (i == 0) {
            throw new IOException("Xref stream must have at least one range in /Index array");
        }
        // Iteration begins at the first pair even when it is empty, and next skips past it.
        nextObjectNumber = ranges[0];
        rangeEnd = limits[0];
    }

    @Override
    public boolean hasNext() {
        return nextObjectNumber < lastNumber;
    }

    @Override
    public Long next() {
        if (nextObjectNumber >= lastNumber) {
            throw new NoSuchElementException();
        }
        if (nextObjectNumber < rangeEnd) {
            long val = nextObjectNumber;
            nextObjectNumber++;
            return val;
        }
        // Current range is used up, so jump to the start of the next pair that is not empty.
        do {
            rangeIndex++;
        } while (ranges[rangeIndex] == limits[rangeIndex]);
        // With [0 0 5 2], the first call finds 0 not below limit 0, skips to the second pair and
        // returns 5.
        nextObjectNumber = ranges[rangeIndex];
        rangeEnd = limits[rangeIndex];
        long val = nextObjectNumber;
        nextObjectNumber++;
        return val;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
