// Stand-in for an internal type of an ASN.1 content parser that app/webview/AdapterHolder names (a parsed
// structure): a = its value.
package s9;

public class l_2 {
    public Object a;
}
