// Stand-in for Google Mobile Ads' IAppEventListener proxy (internal.client, obfuscated name) that
// app/model/AppEventParcel builds around a remote binder.
package w3;

import android.os.IBinder;

public final class P_2 implements Q_2 {
    private final IBinder binder;

    public P_2(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
