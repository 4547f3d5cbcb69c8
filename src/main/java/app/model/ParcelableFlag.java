/*
 * Wraps a single boolean and writes it as a safe-parcel object, and CREATOR supplies the matching
 * Parcelable.Creator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import n5.u0_2;

public final class ParcelableFlag extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Written as field 1. It is the only field this class writes.
     */
    public final boolean enabled;

    public ParcelableFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @NonNull
    public static final Parcelable.Creator<ParcelableFlag> CREATOR = new ParcelCreator(22);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field 1 is a 4-byte int holding 0 or 1, framed by beginObjectHeader and finishObjectHeader.
        int p = SafeParcelWriter.beginObjectHeader(parcel);
        u0_2.writeHeader(parcel, 1, 4);
        parcel.writeInt(enabled ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(parcel, p);
    }
}
