// Stands in for com.google.firebase.installations.FirebaseInstallationsRegistrar (Firebase):
// the stand-in Firebase runs no component runtime, so the R8-named factory lambda the copied SDK code
// names builds nothing.
package com.google.firebase.installations;

public final class FirebaseInstallationsRegistrar {
    public static Object a(Object container) {
        return null;
    }
}
