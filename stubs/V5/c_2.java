// Stand-in for an internal type of Firebase components that app/handler/CallbackHandler reads: a = the held value.
package V5;

public final class c_2 {
    public Object a;
}
