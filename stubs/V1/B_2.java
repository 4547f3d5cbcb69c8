// Stand-in for Glide's MultiModelLoaderFactory under its R8 name that app/handler/CallbackHandler names; no members.
package V1;

public class B_2 {
}
