// Stand-in for an internal type of an ASN.1 content parser that app/webview/AdapterHolder names (the details): a,
// b = algorithm, c = the digest holder.
package s9;

public class c_2 {
    public Object a;
    public H9.a_2 b;
    public l_2 c;
}
