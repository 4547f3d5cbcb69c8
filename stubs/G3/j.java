// Stand-in for an internal type of Google Mobile Ads (the signal generator) that app/handler/CallbackHandler
// names; only the members it reads and calls: l = its ping logger, C = init succeeded, D = init tries,
// X3 = init the webview again (nothing to do here); for app/webview/AdapterHolder also c = its context holder and
// V3 = build a signal request (none here), whose b.l() starts it.
package G3;

import android.os.Bundle;

import com.google.android.gms.internal.ads.gl;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class j {
    public gl l;
    public final AtomicBoolean C = new AtomicBoolean();
    public final AtomicInteger D = new AtomicInteger();
    public Object c;
    public j b;

    public j V3(Object context, Object p1, String format, Object p3, Object p4, int p5, Object p6,
            Bundle extras, Object p8) {
        return null;
    }

    public Object l() {
        return null;
    }

    public void X3() {
    }
}
