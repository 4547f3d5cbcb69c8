// Stand-in for an internal type of Google Mobile Ads (its merged Parcelable creators, one kind per class) that
// overlay/OverlayInfoParcel, app/model/AppEventParcel and app/model/ParcelableFlag name; only the members they call.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    public ParcelCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Always returns null and reads nothing, whereas a Parcelable creator normally builds an
        // object from source.
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
