// Stands in for an R8-merged helper class filed in the Mintegral SDK (obfuscated name): o() is the
// androidx.webkit "unsupported by this WebView" failure.
package com.mbridge.msdk.activity;

public final class a_2 {
    public static void o() {
        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
