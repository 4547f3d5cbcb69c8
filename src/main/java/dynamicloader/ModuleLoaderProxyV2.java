/*
 * Follows the same request-building pattern as ModuleLoaderProxy but with its own transaction
 * codes. Here getVersionInfo also writes a second wrapped object after the int. Arguments go out
 * in parameter order, which the remote side must read back in the same order, and transport
 * failures surface as RemoteException.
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

public final class ModuleLoaderProxyV2 extends RemoteProxyBase {
    public ModuleLoaderProxyV2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final ModuleResult createModuleWithAlias(ObjectWrapper context, String str, int i, ObjectWrapper objectWrapper) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelWriter.writeInterface(parcel, context);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelWriter.writeInterface(parcel, objectWrapper);
        return ModuleResultParser.parse(transactAndRead(parcel, 3));
    }

    public final ModuleResult getVersionInfo(ObjectWrapper context, String str, int i, ObjectWrapper objectWrapper) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelWriter.writeInterface(parcel, context);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelWriter.writeInterface(parcel, objectWrapper);
        return ModuleResultParser.parse(transactAndRead(parcel, 2));
    }
}
