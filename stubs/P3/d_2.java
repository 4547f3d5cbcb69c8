// Stand-in for an internal type of Play services that app/webview/AdapterHolder names (ApiException): a = its
// status, whose a is the status code.
package P3;

public class d_2 extends Exception {
    public final Status a = new Status();

    public static final class Status {
        public int a;
    }
}
