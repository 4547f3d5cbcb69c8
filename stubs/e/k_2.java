// Stand-in for an R8-merged Parcelable.Creator (obfuscated name) that app/model/AppEventParcel and
// app/model/ParcelableFlag use as CREATOR; nothing in the app reads these parcels back.
package e;

import android.os.Parcel;
import android.os.Parcelable;

public final class k_2 implements Parcelable.Creator {
    public k_2(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
