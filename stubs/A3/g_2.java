// Stand-in for an internal type of an ASN.1 content parser that app/webview/AdapterHolder names (a value wrapper);
// only its constructor.
package A3;

public class g_2 {
    public g_2(Object value, int kind) {
    }
}
