// Stand-in for an internal type of AndroidX arch core that app/webview/AdapterHolder names (Function): apply_2 =
// apply.
package p;

public interface a_2 {
    Object apply_2(Object input);
}
