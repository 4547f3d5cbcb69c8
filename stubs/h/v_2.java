// Stand-in for an internal type of AndroidX that app/webview/AdapterHolder names (a listener registrar): G = add a
// listener.
package h;

public class v_2 {
    public void G(Object listener) {
    }
}
