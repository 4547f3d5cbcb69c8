// Stand-in for Glide's ModelLoaderFactory under its R8 name that app/handler/CallbackHandler implements: H = build.
package V1;

public interface v_2 {
    u_2 H(B_2 factories);
}
