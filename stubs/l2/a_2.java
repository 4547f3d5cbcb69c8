// Stand-in for an internal interface of Glide (a lazy value) that app/handler/CallbackHandler implements; only the member it overrides.
package l2;

public interface a_2 {
    Object l();
}
