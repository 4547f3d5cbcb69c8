package n5;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;

import app.util.LocaleResolver;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Stands in for an R8-merged holder of statics: the base context in the app's language, the
 * MediaFileManager singleton, and the SafeParcelWriter steps the app calls in the form it calls
 * them (beginObjectHeader, writeHeader, writeIBinder). */
public final class u0_2 {
    private u0_2() {
    }

    public static Context wrapInAppLanguage(Context base) {
        return LocaleResolver.wrap(base);
    }

    public static app.jsonstore.MediaFileManager mediaFileManager() {
        return app.jsonstore.MediaFileManager.Companion.getInstance();
    }

    /** The real writer always uses the object header id 20293. */
    public static int beginObjectHeader(Parcel parcel, int headerId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder binder) {
        SafeParcelWriter.writeIBinder(parcel, id, binder, false);
    }
}
