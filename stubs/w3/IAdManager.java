// Stands in for a Google Mobile Ads internal: the remote ad manager interface (IAdManager).
package w3;

import android.os.RemoteException;

public interface IAdManager {
    void l0(VideoControllerCallback callback) throws RemoteException;

    void A2(o_2 listener) throws RemoteException;

    void S(com.google.android.gms.internal.ads.N5_2 listener) throws RemoteException;

    void X2(O0 listener) throws RemoteException;

    void N3(boolean manualImpressions) throws RemoteException;

    com.google.android.gms.dynamic.IObjectWrapper E1() throws RemoteException;

    void r3(Object request) throws RemoteException;
}
