// Stands in for com.google.firebase.FirebaseApp (Firebase core, obfuscated name): the default app of this
// process, its context a being the application.
package W4;

import android.app.ActivityThread;
import android.content.Context;

public final class f_2 {
    private static f_2 instance;

    public final Context a;

    private f_2(Context context) {
        a = context;
    }

    public static synchronized f_2 c() {
        if (instance == null) {
            instance = new f_2(ActivityThread.currentApplication());
        }
        return instance;
    }

    /** Checks that the app is not deleted; the stand-in's never is. */
    public void a() {
    }
}
