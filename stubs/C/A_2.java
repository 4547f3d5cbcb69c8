// Stand-in for an internal type of CameraX that app/handler/CallbackHandler names (k() returns one); no members.
package C;

public class A_2 {
}
