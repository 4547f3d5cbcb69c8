// Stand-in for Google Mobile Ads' IAppEventListener proxy (internal.client) that
// app/model/AppEventParcel builds around a remote binder.
package w3;

import android.os.IBinder;

public final class AppEventListenerProxy implements IAppEventListener {
    private final IBinder binder;

    public AppEventListenerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
