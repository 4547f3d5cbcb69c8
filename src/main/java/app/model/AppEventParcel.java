/*
 * Holds an enabled flag, an event listener built from one binder and a second, separate binder,
 * and writes all three as a safe-parcel object. The listener is resolved once in the constructor,
 * and writeToParcel turns it back into a binder. CREATOR handles the reading side through
 * ParcelCreator.
 */
package app.model;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.N5_2;

import creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import n5.u0_2;

import w3.AppEventListenerProxy;
import w3.IAppEventListener;

public final class AppEventParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public final boolean enabled;
    public final IAppEventListener eventListener;
    public final IBinder binder;

    /**
     * A local binder implementing IAppEventListener is used directly; any other binder is wrapped in AppEventListenerProxy. A null
     * binder leaves eventListener null.
     */
    public AppEventParcel(boolean enabled, IBinder binder, IBinder callbacksBinder) {
        this.enabled = enabled;
        IAppEventListener eventListener = null;
        if (binder != null) {
            int i = N5_2.b;
            // queryLocalInterface gives a non-null object only when the binder lives in this
            // process and reports this descriptor. A binder from another process falls through to
            // the proxy branch.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            if (queryLocalInterface instanceof IAppEventListener) {
                eventListener = (IAppEventListener) queryLocalInterface;
            } else {
                eventListener = new AppEventListenerProxy(binder);
            }
        }
        this.eventListener = eventListener;
        // The binder field holds the third argument, not the binder the listener was built from.
        this.binder = callbacksBinder;
    }

    @NonNull
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new ParcelCreator(23);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be passed to finishObjectHeader so the object's total length
        // can be filled in once all fields are written.
        int w = SafeParcelWriter.beginObjectHeader(parcel);
        u0_2.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        IInterface listener = this.eventListener;
        // Field 2 is the listener's asBinder result, or a null binder when no listener was built.
        SafeParcelWriter.writeIBinder(parcel, 2, listener == null ? null : listener.asBinder(), false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.binder, false);
        SafeParcelWriter.finishObjectHeader(parcel, w);
    }
}
