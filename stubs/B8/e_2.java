// Stand-in for an internal type of kotlin-reflect that app/webview/AdapterHolder names (a classifier descriptor);
// no members.
package B8;

public interface e_2 {
}
