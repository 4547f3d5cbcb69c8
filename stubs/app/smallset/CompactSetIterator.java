// Stands in for ArraySet's iterator (renamed in copied AppCompat code).
package app.smallset;

import java.util.Iterator;

public final class CompactSetIterator implements Iterator<Object> {
    private final Iterator<Object> items;

    public CompactSetIterator(CompactSet set) {
        items = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
