// Stand-in for kotlin-reflect's FqName under its R8 name that app/handler/CallbackHandler names;
// b = asString, d = isRoot.
package o8;

public final class c_2 {
    private final String name;

    public c_2(String name) {
        this.name = name;
    }

    public String b() {
        return name;
    }

    public boolean d() {
        return name.isEmpty();
    }

    @Override
    public String toString() {
        return name;
    }
}
