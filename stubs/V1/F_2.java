// Stand-in for an internal type of Glide that app/webview/AdapterHolder names (a model loader factory): b = its
// default instance.
package V1;

public class F_2 {
    public static final F_2 b = new F_2();
}
