/*
 * An abstract helper whose four public fields mean different things depending on the method. It
 * can iterate over an IntKeyMap, read shorts from a ByteBuffer, or set a view tag with an
 * accessibility fallback. Each method casts iterator to the type it needs, so only the methods
 * that match the stored object can be called.
 */
package app.view.util;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import g5.ObjectPool;

import p7.IntKeyMap;

import q0.O_2;

public abstract class ViewTagIterator {
    public Object iterator;
    /**
     * In iteration this is the last returned map slot, or -1 when there is none. It is also the
     * byte base offset in getShortAt and the minimum SDK level in setAccessibilityTag.
     */
    public int lastReturned;
    /**
     * In iteration this is the modCount snapshot. It is also the offset limit in getShortAt and
     * the change type sent to accessibility.
     */
    public int expectedModCount;
    public int index;

    public ViewTagIterator() {
        if (ObjectPool.instance == null) {
            ObjectPool.instance = new ObjectPool(4);
        }
    }

    // Leaves the shared pool untouched.
    public ViewTagIterator(int unused) {}

    public int getShortAt(int offset) {
        // Offsets at or past the limit read 0. With base 8 and limit 10, offset 4 reads the short
        // at absolute index 12 without moving the buffer position.
        if (offset < expectedModCount) {
            return ((ByteBuffer) this.iterator).getShort(this.lastReturned  + offset);
        }
        return 0;
    }

    public void checkForComodification() {
        IntKeyMap map = (IntKeyMap) this.iterator;
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }


    public void advanceToValid() {
        while (true) {
           int current = index;
            IntKeyMap map = (IntKeyMap) this.iterator;
            // Slots with negative keys are skipped. With keys -1, -1, 5 and a start at index 0,
            // the loop stops at index 2.
            if (current >= map.size || map.keys[current] >= 0) {
                break;
            }
            index =  current + 1;
        }
    }


    public void setAccessibilityTag(View view, Object tag) {
        int sdkInt = Build.VERSION.SDK_INT;
        // At or above the level in lastReturned, the subclass stores the tag. Below it, the code
        // reads view.getTag under key index and treats a value that is not of the Class in
        // iterator as null.
        if (sdkInt >= this.lastReturned) {
            this.setViewTag(view, tag);
        } else {
            Object current;
            if (Build.VERSION.SDK_INT >= this.lastReturned) {
                current = this.getViewTag(view);
            } else {
                current = view.getTag(this.index);
                if (!((Class) this.iterator).isInstance(current)) {
                    current = null;
                }
            }

            // The delegate and tag are written only when isSameTag returns true. An existing
            // q0.a_2 delegate contributes its field a, any other delegate is wrapped in a new
            // q0.b_2, and a view with no delegate gets a new q0.b_2.
            if (this.isSameTag(current, tag) ) {
                q0.b_2 accessibilityDelegate;
                View.AccessibilityDelegate delegate = O_2.getAccessibilityDelegateInternal(view);
                if(delegate == null ){
                    accessibilityDelegate=null;
                }else if( delegate instanceof q0.a_2 wrapped){
                    accessibilityDelegate= wrapped.a;
                }else {
                    accessibilityDelegate= new q0.b_2(delegate);
                }
                if(accessibilityDelegate==null){
                    accessibilityDelegate = new q0.b_2();
                }
                O_2.setAccessibilityDelegate(view, accessibilityDelegate);
                view.setTag(this.index, tag);
                O_2.notifyViewAccessibilityStateChangedIfNeeded(this.expectedModCount, view);
            }
        }

    }



    public boolean hasNext() {

        return index < ((IntKeyMap)iterator).size;
    }

    public abstract Object getViewTag(View view);

    public abstract void setViewTag(View view, Object tag);

    public  abstract boolean isSameTag(Object oldTag, Object newTag);

    public void remove() {
        this.checkForComodification();
        int last = this.lastReturned;
        if (last == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        } else {
            IntKeyMap map = (IntKeyMap) this.iterator;
            map.prepareRemove();
            map.removeAt(last);
            // Resetting to -1 makes a second remove without next fail. Resyncing expectedModCount
            // keeps the iterator's own removal from tripping checkForComodification.
            this.lastReturned = -1;
            this.expectedModCount = map.modCount;
        }
    }
}
