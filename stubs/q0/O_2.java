package q0;

import java.util.WeakHashMap;

/** Stands in for androidx.core.view.ViewCompat under its R8 name: a = its map of views to property animators. */
public final class O_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private O_2() {
    }
}
