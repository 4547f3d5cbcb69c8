// Stand-in for an internal type of CameraX that app/handler/CallbackHandler names; only the member it reads.
package C;

public final class U_2 {
    public static final A_2 c = new A_2();

    private U_2() {
    }
}
