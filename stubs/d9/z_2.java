// Stand-in for an internal type of an internal library that app/webview/AdapterHolder names (a listener entry); no
// members.
package d9;

public class z_2 {
}
