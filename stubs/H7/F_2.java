// Stands in for an R8-merged holder of library statics (obfuscated name): AndroidX WebKit's feature
// check.
package H7;

public final class F_2 {
    private F_2() {
    }

    /** WebViewFeature.isFeatureSupported: this host has no WebView provider, so no feature is supported. */
    public static boolean isFeatureSupported(String feature) {
        return false;
    }
}
