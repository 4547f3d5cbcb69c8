// Stands in for com.google.firebase.FirebaseApp (Firebase core): the default app of this process, its
// applicationContext being the application; app.heartbeat.ComponentFactory and DataCollectionProvider
// read its components and persistence key.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.components.ComponentRuntime;

public final class FirebaseApp {
    private static FirebaseApp instance;

    public final Context applicationContext;
    public ComponentRuntime components;
    public String persistenceKey;

    private FirebaseApp(Context context) {
        applicationContext = context;
    }

    /**
     * Creates the default app on first call, whereas Firebase throws IllegalStateException until
     * that app is initialized.
     */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp(ActivityThread.currentApplication());
        }
        return instance;
    }

    /** Checks that the app is not deleted; the stand-in's never is. */
    public void checkNotDeleted() {
    }

    public String getPersistenceKey() {
        return persistenceKey;
    }
}
