// Stand-in for an internal type of UMP (the consent state) that app/handler/CallbackHandler names:
// e = its lock, g = a request is running.
package e4;

public final class P_2 {
    public final Object e = new Object();
    public boolean g;
}
