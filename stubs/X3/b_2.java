// Stands in for com.google.android.gms.dynamic.ObjectWrapper (obfuscated name).
package X3;

public final class b_2 implements a_2 {
    private final Object value;

    public b_2(Object value) {
        this.value = value;
    }

    public static Object unwrap(a_2 wrapper) {
        return ((b_2) wrapper).value;
    }
}
