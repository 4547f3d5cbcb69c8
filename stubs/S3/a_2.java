// Stand-in for an internal service proxy of Play services that app/handler/CallbackHandler names; no members of its own.
package S3;

public class a_2 extends b4.a_2 {
}
