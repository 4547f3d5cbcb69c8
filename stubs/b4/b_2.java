// Stand-in for an internal type of Play services (parcel helpers) that app/handler/CallbackHandler reads; only a.
package b4;

public final class b_2 {
    public static int a;

    private b_2() {
    }
}
