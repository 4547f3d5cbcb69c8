// Stand-in for an internal type of an ASN.1 content parser that app/webview/AdapterHolder names (the signed
// structure): o = getInstance, b = header, c = payload, d = details.
package s9;

public class d_2 {
    public l_2 b;
    public p9.w_2 c;
    public c_2 d;

    public static d_2 o(Object object) {
        return (d_2) object;
    }
}
