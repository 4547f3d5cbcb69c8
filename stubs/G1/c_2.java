// Stand-in for an internal type of R8-merged holders that app/webview/AdapterHolder names (a kind with two
// values); only its constructor.
package G1;

public class c_2 {
    public c_2(int kind, Object first, Object second) {
    }
}
