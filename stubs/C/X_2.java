// Stand-in for an internal type of CameraX (a registry of quirks) that app/handler/CallbackHandler names;
// only the member it calls: b = the entry of the given type, none here.
package C;

public final class X_2 {
    /**
     * Always null in this stub, while CameraX returns the registered quirk of that type.
     */
    public Object b(Class type) {
        return null;
    }
}
