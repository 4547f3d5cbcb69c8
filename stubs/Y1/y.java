// Stand-in for an internal type of Glide (load.resource.bitmap) that app/handler/CallbackHandler names; no members.
package Y1;

public class y {
}
