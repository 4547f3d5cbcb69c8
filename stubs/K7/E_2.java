// Stand-in for an internal type of kotlin-reflect that app/webview/AdapterHolder names (a declaration container);
// no members.
package K7;

public class E_2 {
}
