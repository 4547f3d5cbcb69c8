// Stand-in for an internal type of an ASN.1 content parser that app/webview/AdapterHolder names (its checked parse
// exception); only its constructors.
package L9;

public class c_2 extends Exception {
    public c_2(String message) {
        super(message);
    }

    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
