// Stand-in for an internal type of R8 lambdas that app/webview/AdapterHolder names (a Handler.Callback); it
// handles nothing.
package L4;

import android.os.Handler;
import android.os.Message;

public class e_2 implements Handler.Callback {
    public e_2(Object owner, int kind) {
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
