/*
 * Reacts to Firebase Remote Config real-time updates by reloading the store's remote data through
 * the FirebaseRemoteConfig instance given at construction, but only when the update touches one of
 * four specific keys. Errors are printed and logged and nothing else happens.
 */
package app.jsonstore;

import android.util.Log;

import java.util.Set;

public final class ConfigUpdateListener implements com.google.firebase.remoteconfig.ConfigUpdateListener {
    public final com.google.firebase.remoteconfig.FirebaseRemoteConfig refresher;
    public final MediationConfigLoader store;

    public ConfigUpdateListener(MediationConfigLoader mediationConfigLoader, com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfigUpdate) {
        this.store = mediationConfigLoader;
        this.refresher = remoteConfigUpdate;
    }

    @Override
    public final void onError(com.google.firebase.remoteconfig.FirebaseRemoteConfigException firebaseRemoteConfigException) {
        firebaseRemoteConfigException.printStackTrace();
        Log.i(this.store.tag, "ConfigUpdateListener onError: " + firebaseRemoteConfigException.getMessage());
    }

    @Override
    public final void onUpdate(com.google.firebase.remoteconfig.ConfigUpdate add) {
        Log.i(this.store.tag, "ConfigUpdateListener onUpdate");
        Set hashSet = add.getUpdatedKeys();
        // Any single matching key is enough; updates touching only other keys are ignored, so
        // handleRemoteData is not called for them.
        if (hashSet.contains("configday0AD") || hashSet.contains("configday1AD") || hashSet.contains("configday2AD") || hashSet.contains("configlocalAD")) {
            this.store.handleRemoteData(this.refresher);
        }
    }
}
