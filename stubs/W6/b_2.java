// Stand-in for an internal type of Firebase that app/webview/AdapterHolder names and AdapterHolder implements; no
// members.
package W6;

public interface b_2 {
}
