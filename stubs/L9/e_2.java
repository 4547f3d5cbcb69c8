// Stand-in for an internal type of an ASN.1 content parser that app/webview/AdapterHolder names (read to
// initialise it): a.
package L9;

public final class e_2 {
    public static int a;
}
