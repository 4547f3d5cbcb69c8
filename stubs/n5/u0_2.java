package n5;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;

import app.util.LocaleResolver;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Stands in for an R8-merged holder of statics: a = the base context in the app's language,
 * k = the MediaFileManager singleton; J, N, L, A = Play services' SafeParcelWriter beginObjectHeader, writeHeader,
 * finishObjectHeader, writeIBinder. */
public final class u0_2 {
    private u0_2() {
    }

    public static Context a(Context base) {
        return LocaleResolver.wrap(base);
    }

    public static app.jsonstore.MediaFileManager k() {
        return app.jsonstore.MediaFileManager.Companion.getInstance();
    }

    /** The real writer always uses the object header id 20293. */
    public static int J(Parcel parcel, int headerId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void N(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    public static void L(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void A(Parcel parcel, int id, IBinder binder) {
        SafeParcelWriter.writeIBinder(parcel, id, binder, false);
    }
}
