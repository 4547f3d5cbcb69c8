// Stand-in for Play services' binder proxy base under its R8 name that app/handler/CallbackHandler reads:
// b = the remote binder, c = its interface descriptor.
package b4;

import android.os.IBinder;

public class a_2 {
    public IBinder b;
    public String c;
}
