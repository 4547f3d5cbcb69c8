// Stands in for com.google.firebase.messaging.FirebaseMessagingRegistrar (Firebase):
// the stand-in Firebase runs no component runtime, so the R8-named factory lambda the copied SDK code
// names builds nothing.
package com.google.firebase.messaging;

public final class FirebaseMessagingRegistrar {
    public static Object a(Object qualified, Object container) {
        return null;
    }
}
