// Stand-in for WindowInsetsCompat.Impl (AndroidX Core) under its R8 name that app/handler/CallbackHandler names:
// m = isConsumed.
package q0;

public class k0_2 {
    public boolean m() {
        return false;
    }
}
