/*
 * Client-side binder proxy for a module loader service. Each method takes a fresh request parcel
 * from the base class and writes the wrapped context, the string and the int, plus a second
 * wrapper for the aliased call. It then sends the parcel with its own fixed transaction code and
 * parses the reply into a ModuleResult. The write order and codes must match what the remote side
 * reads, and a RemoteException from the call propagates to the caller.
 */
package dynamicloader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.RemoteProxyBase;

import parcelutil.ParcelWriter;

import results.ModuleResultParser;

import wrappers.ModuleResult;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ModuleLoaderProxy extends RemoteProxyBase {
    public ModuleLoaderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final ModuleResult createModuleWithAlias(ObjectWrapper context, String str, int i, ObjectWrapper objectWrapper) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelWriter.writeInterface(parcel, context);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelWriter.writeInterface(parcel, objectWrapper);
        return ModuleResultParser.parse(transactAndRead(parcel, 8));
    }

    public final ModuleResult createModule(ObjectWrapper context, String str, int i) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelWriter.writeInterface(parcel, context);
        parcel.writeString(str);
        parcel.writeInt(i);
        return ModuleResultParser.parse(transactAndRead(parcel, 4));
    }

    public final ModuleResult getVersionInfo(ObjectWrapper context, String str, int i) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelWriter.writeInterface(parcel, context);
        parcel.writeString(str);
        parcel.writeInt(i);
        return ModuleResultParser.parse(transactAndRead(parcel, 2));
    }
}
