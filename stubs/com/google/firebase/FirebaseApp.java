// Stands in for com.google.firebase.FirebaseApp (Firebase core): the default app of this process, its
// applicationContext being the application.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;

    public final Context applicationContext;

    private FirebaseApp(Context context) {
        applicationContext = context;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp(ActivityThread.currentApplication());
        }
        return instance;
    }

    /** Checks that the app is not deleted; the stand-in's never is. */
    public void checkNotDeleted() {
    }
}
