// Stand-in for an internal type of an ASN.1 content parser that app/webview/AdapterHolder names (ContentInfo): o =
// getInstance, b = the content.
package s9;

public class b_2 {
    public Object b;

    public static b_2 o(Object object) {
        return (b_2) object;
    }
}
