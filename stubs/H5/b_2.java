// Stand-in for an R8-repackaged holder of two values that app/handler/CallbackHandler reads (c, d).
package H5;

public final class b_2 {
    public Object c;
    public Object d;
}
