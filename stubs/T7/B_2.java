// Stand-in for an internal type of kotlin-reflect that app/webview/AdapterHolder names (a descriptor impl); no
// members.
package T7;

public interface B_2 {
}
