// Stand-in for kotlin-reflect's tryLoadClass under its R8 name that app/handler/CallbackHandler names:
// D = the class of that name, or null.
package A;

public final class d_2 {
    private d_2() {
    }

    public static Class<?> D(ClassLoader loader, String name) {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
