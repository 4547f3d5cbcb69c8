// Stand-in for an internal type of an ASN.1 content parser that app/webview/AdapterHolder names (a parsed set); no
// members.
package p9;

public class w_2 {
}
