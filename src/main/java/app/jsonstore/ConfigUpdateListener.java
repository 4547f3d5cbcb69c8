package app.jsonstore;

import android.util.Log;

import java.util.HashSet;

/**
 * Handles live remote-config updates. Only changes to the four ad config keys make the store
 * reload, while errors are just logged.
 */
public final class ConfigUpdateListener implements remoteconfig.UpdateListener {
    public final remoteconfig.ConfigSource refresher;
    public final MediationConfigLoader store;

    public ConfigUpdateListener(MediationConfigLoader mediationConfigLoader, remoteconfig.ConfigSource remoteConfigUpdate) {
        this.store = mediationConfigLoader;
        this.refresher = remoteConfigUpdate;
    }

    @Override
    public final void onError(remoteconfig.RemoteConfigError firebaseRemoteConfigException) {
        firebaseRemoteConfigException.printStackTrace();
        Log.i(this.store.tag, "ConfigUpdateListener onError: " + firebaseRemoteConfigException.getMessage());
    }

    @Override
    public final void onUpdate(remoteconfig.UpdateEvent add) {
        Log.i(this.store.tag, "ConfigUpdateListener onUpdate");
        HashSet hashSet = add.updatedKeys;
        // An update touching only other keys is logged and otherwise ignored.
        if (hashSet.contains("configday0AD") || hashSet.contains("configday1AD") || hashSet.contains("configday2AD") || hashSet.contains("configlocalAD")) {
            this.store.handleRemoteData(this.refresher);
        }
    }
}
