// Stand-in for an internal type of AndroidX WebKit that app/webview/AdapterHolder names (WebMessageCompat); only
// its constructors, each with the transferred ports.
package i1;

public class c_2 {
    /**
     * Both constructors drop data and ports, whereas WebMessageCompat keeps them for getData and
     * getPorts.
     */
    public c_2(String data, G1.d_2[] ports) {
    }

    public c_2(byte[] data, G1.d_2[] ports) {
    }
}
