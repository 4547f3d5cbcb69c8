// Stands in for an internal class of the AppLovin MAX SDK (obfuscated name), named by copied SDK code the
// app never runs; the stand-in SDK has no such step, so its members do nothing.
package com.applovin.impl.sdk;

import java.io.File;

public final class c_2 {
    public static void b(c_2 self, File file, c_3 request, a_2 event) {
    }

    public static final class a_2 {
    }

    public interface b_2 {
        void a(a_2 event);
    }

    public static final class c_3 {
    }
}
