// Stands in for androidx.collection.SparseArrayCompat's internals (renamed): keys, values and size.
package collection;

public class SparseObjectArray {
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
    public int size;
}
