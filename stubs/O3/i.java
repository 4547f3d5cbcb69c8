// Stand-in for an internal type of Glide that app/handler/CallbackHandler names (R1.j is built from one); no members.
package O3;

public class i {
}
