// Stand-in for an internal type of an unknown library that app/view/util/ViewTagIterator names; only the members
// it uses.
package g5;

public final class ObjectPool {
    public static ObjectPool instance;

    public ObjectPool(int capacity) {
    }
}
