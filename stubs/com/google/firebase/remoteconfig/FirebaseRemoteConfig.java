// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config): nothing is
// fetched, so fetch and activate succeed at once without change and every key keeps its default. The app
// sets no defaults, so a string reads as the SDK's default for a missing key, "".
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public String getString(String key) {
        // Every key reads as the empty string here, where the SDK returns the fetched or default
        // value.
        return DEFAULT_VALUE_FOR_STRING;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** Resolves to false: no fetched config was waiting to be activated. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    /** No real-time updates come from the stand-in, so the listener is never called. */
    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
    }
}
