// Stand-in for an internal type of Play services (the base Binder proxy) that dynamicloader/ModuleLoaderProxy
// names; only the members it calls.
package ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxyBase {
    private final IBinder remote;
    private final String descriptor;

    protected RemoteProxyBase(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    protected final Parcel obtainRequest() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    protected final Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
        }
        return reply;
    }
}
