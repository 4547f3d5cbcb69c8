// Stand-in for an internal type of AndroidX WebKit that app/webview/AdapterHolder names (WebMessageCompat); only
// its constructors.
package i1;

public class c_2 {
    public c_2(String data) {
    }

    public c_2(byte[] data) {
    }
}
