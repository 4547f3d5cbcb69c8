// Stands in for an internal of the Facebook SDK, named by copied SDK code the app never runs; the stand-in
// SDK has no such step, so its members do nothing.
package com.facebook.internal.instrument;

public final class InstrumentManager {
    public static void a(boolean enabled) {
    }

    public static void b(boolean enabled) {
    }

    public static void c(boolean enabled) {
    }
}
