/*
 * Iterates either an object array or a Kotlin AbstractList through one class, picking the path by
 * the kind that each constructor fixes. Both paths share one cursor, index, which starts at 0 and
 * moves up by one per successful next call. remove throws for both kinds.
 */
package app.collections;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Read-only iterator over an array (kind 0) or an AbstractList (kind 1).
 */
public class ArrayOrCollectionIterator implements Iterator, KMappedMarker {
    /**
     * 0 selects the array path; any other value falls to the default list path in all three
     * switches.
     */
    public final int kind;
    public final Object source;
    public int index;

    public ArrayOrCollectionIterator(Object[] objectArray) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(objectArray, "array");
        this.source = objectArray;
    }

    public ArrayOrCollectionIterator(AbstractList list) {
        this.kind = 1;
        this.source = list;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            default: {
                return this.index < ((AbstractList)this.source).getSize();
            }
            case 0: 
        }
        return this.index < ((Object[])this.source).length;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            default: {
                // The list path checks bounds first, so past the end it throws
                // NoSuchElementException without moving the cursor.
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                }
                int n = this.index;
                this.index = n + 1;
                return ((AbstractList)this.source).get(n);
            }
            case 0: 
        }
        // The array path skips the bounds check and lets the array throw; the catch undoes the
        // increment so index stays at length, then rethrows as NoSuchElementException.
        try {
            return ((Object[])this.source)[this.index++];
        }
        catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
            --this.index;
            throw new NoSuchElementException(arrayIndexOutOfBoundsException.getMessage());
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 0: 
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
