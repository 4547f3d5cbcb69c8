// Stand-in for Firebase components' Provider under its R8 name that app/handler/CallbackHandler implements.
package V5;

public interface b_2 {
    Object get();
}
