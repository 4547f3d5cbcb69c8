// Stand-in for an internal type of Play services (its parcel helper) that dynamicloader/ModuleLoaderProxy names;
// only the members it calls.
package parcelutil;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
