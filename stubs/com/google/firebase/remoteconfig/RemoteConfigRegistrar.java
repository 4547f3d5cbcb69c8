// Stands in for com.google.firebase.remoteconfig.RemoteConfigRegistrar (Firebase Remote Config): its
// R8-named factory lambda gives the one stand-in remote config.
package com.google.firebase.remoteconfig;

public final class RemoteConfigRegistrar {
    public static Object a(Object qualified, Object container) {
        // Both arguments are ignored; the SDK's factory takes its dependencies from the container.
        return FirebaseRemoteConfig.getInstance();
    }
}
