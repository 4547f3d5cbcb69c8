package n5;

import android.content.Context;
import android.os.Parcel;

import app.util.LocaleResolver;

/** Stands in for an R8-merged holder of statics: the base context in the app's language, the
 * MediaFileManager singleton, and SafeParcelWriter's field header write, which the library
 * keeps private. */
public final class u0_2 {
    private u0_2() {
    }

    public static Context wrapInAppLanguage(Context base) {
        return LocaleResolver.wrap(base);
    }

    public static app.jsonstore.MediaFileManager mediaFileManager() {
        return app.jsonstore.MediaFileManager.Companion.getInstance();
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // Always writes the short form, whereas SafeParcelWriter writes id | 0xFFFF0000 and then
        // size for sizes from 0xFFFF up.
        parcel.writeInt((size << 16) | id);
    }
}
