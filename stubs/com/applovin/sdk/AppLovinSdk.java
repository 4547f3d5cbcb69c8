// Stands in for com.applovin.sdk.AppLovinSdk (AppLovin MAX SDK): initialisation contacts no server and
// tells its listener on the main looper that it is done.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        Log.i("AppLovinSdk", "initialize " + configuration.sdkKey + " " + configuration.mediationProvider);
        AppLovinSdkUtils.runOnUiThreadDelayed(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()), 0);
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
