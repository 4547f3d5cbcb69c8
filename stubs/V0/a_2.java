// Stand-in for an internal type of AndroidX Room that app/webview/AdapterHolder names (Migration): a = start
// version, b = end version.
package V0;

public class a_2 {
    public int a;
    public int b;
}
