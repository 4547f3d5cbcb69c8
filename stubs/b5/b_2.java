// Stand-in for an internal type of R8 lambdas that app/webview/AdapterHolder names (a listener); only its
// constructor.
package b5;

public class b_2 {
    public b_2(Object owner, int kind) {
    }
}
