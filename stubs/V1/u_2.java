// Stand-in for Glide's ModelLoader under its R8 name that app/handler/CallbackHandler names; no members.
package V1;

public interface u_2 {
}
