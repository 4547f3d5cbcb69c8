// Stand-in for an internal type of Google Mobile Ads (the signal generator) that app/handler/CallbackHandler
// names; only the members it reads and calls: l = its ping logger, C = init succeeded, D = init tries,
// X3 = init the webview again (nothing to do here).
package G3;

import com.google.android.gms.internal.ads.gl;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class j {
    public gl l;
    public final AtomicBoolean C = new AtomicBoolean();
    public final AtomicInteger D = new AtomicInteger();

    public void X3() {
    }
}
