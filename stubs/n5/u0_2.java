package n5;

import android.content.Context;

import app.util.LocaleResolver;

/** Stands in for an R8-merged holder of statics: a = the base context in the app's language,
 * k = the MediaFileManager singleton. */
public final class u0_2 {
    private u0_2() {
    }

    public static Context a(Context base) {
        return LocaleResolver.wrap(base);
    }

    public static app.jsonstore.MediaFileManager k() {
        return app.jsonstore.MediaFileManager.Companion.getInstance();
    }
}
