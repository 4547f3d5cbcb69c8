// Stand-in for an internal type of Play services app set (its request parameters) that app.heartbeat.PdfViewHelper
// names; only the members it calls.
package com.google.android.gms.appset;

import android.os.Parcel;
import android.os.Parcelable;

public final class zza implements Parcelable {
    private final String first;
    private final String second;

    public zza(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(first);
        parcel.writeString(second);
    }
}
