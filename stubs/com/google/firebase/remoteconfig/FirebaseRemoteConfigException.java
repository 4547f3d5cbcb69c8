// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException (Firebase Remote Config).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
