// Stand-in for an internal client type of Play services that app/handler/CallbackHandler names; no members of its own.
package S3;

public class d_2 extends Q3.e_2 {
}
