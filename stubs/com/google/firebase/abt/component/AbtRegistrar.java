// Stands in for com.google.firebase.abt.component.AbtRegistrar (Firebase):
// the stand-in Firebase runs no component runtime, so the R8-named factory lambda the copied SDK code
// names builds nothing.
package com.google.firebase.abt.component;

public final class AbtRegistrar {
    public static Object a(Object container) {
        return null;
    }
}
