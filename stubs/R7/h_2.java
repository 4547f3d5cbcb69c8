// Stand-in for an internal type of kotlin-reflect that app/webview/AdapterHolder names (Annotations); no members.
package R7;

public interface h_2 {
}
