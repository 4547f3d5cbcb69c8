// Stand-in for an internal type of the Kotlin stdlib (a map builder's slots) that app/view/util/ViewTagIterator
// names; only the members it uses: a negative key marks a free slot.
package p7;

public final class IntKeyMap {
    public int[] keys;
    public int size;
    public int modCount;

    public void prepareRemove() {
    }

    public void removeAt(int index) {
        keys[index] = -1;
        modCount++;
    }
}
