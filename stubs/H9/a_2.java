// Stand-in for an internal type of an ASN.1 content parser that app/webview/AdapterHolder names (an algorithm
// identifier); no members.
package H9;

public class a_2 {
}
