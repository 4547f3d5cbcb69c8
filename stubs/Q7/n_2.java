// Stand-in for an internal type of kotlin-reflect that app/webview/AdapterHolder names (a visibility); no members.
package Q7;

public interface n_2 {
}
