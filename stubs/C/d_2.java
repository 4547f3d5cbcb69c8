// Stand-in for an internal type of CameraX that app/handler/CallbackHandler builds around a lock object.
package C;

public final class d_2 {
    public final Object a;

    public d_2(Object a) {
        this.a = a;
    }
}
