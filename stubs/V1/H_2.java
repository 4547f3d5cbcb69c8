// Stand-in for Glide's UriLoader under its R8 name that app/handler/CallbackHandler builds; only its constructor.
package V1;

public final class H_2 implements u_2 {
    public final G_2 factory;

    public H_2(G_2 factory) {
        this.factory = factory;
    }
}
