// Stand-in for an internal type of CameraX that app/webview/AdapterHolder names (Futures): c = immediateFuture, no
// future here.
package F;

public final class f_2 {
    /**
     * Gives null here, while CameraX returns a future already completed with the value.
     */
    public static V4.b_2 c(Object value) {
        return null;
    }
}
