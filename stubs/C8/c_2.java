// Stand-in for an internal type of kotlin-reflect that app/webview/AdapterHolder names (a package fragment): k =
// its classifier lookup.
package C8;

public class c_2 implements Q7.E_2 {
    public B8.f_2 k;
}
