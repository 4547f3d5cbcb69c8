// Stand-in for an internal type of CameraX that app/webview/AdapterHolder names (AsyncFunction) and AdapterHolder
// implements.
package F;

public interface a_2 {
    V4.b_2 apply(Object input);
}
