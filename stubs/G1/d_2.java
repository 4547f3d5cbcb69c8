// Stand-in for an internal type of AndroidX WebKit that app/webview/AdapterHolder names (WebMessagePortImpl,
// merged): b = the boundary port.
package G1;

public class d_2 {
    public Object b;

    public d_2(int kind, boolean flag) {
    }
}
