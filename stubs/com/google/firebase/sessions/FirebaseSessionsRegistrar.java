// Stands in for com.google.firebase.sessions.FirebaseSessionsRegistrar (Firebase):
// the stand-in Firebase runs no component runtime, so the R8-named factory lambda the copied SDK code
// names builds nothing.
package com.google.firebase.sessions;

public final class FirebaseSessionsRegistrar {
    public static Object a(Object container) {
        return null;
    }

    public static Object b(Object container) {
        return null;
    }
}
