// Stand-in for an internal type of Firebase that app/webview/AdapterHolder names (a component value); no members.
package E5;

public class b_2 {
}
