// Stand-in for an internal type of an ASN.1 content parser that app/webview/AdapterHolder names (an ASN.1 input
// stream): h = read the next object, none here.
package p9;

import java.io.IOException;

public class k_2 {
    public k_2(byte[] bytes) {
    }

    public Object h() throws IOException {
        return null;
    }
}
