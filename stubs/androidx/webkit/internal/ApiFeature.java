// Stands in for AndroidX WebKit's ApiFeature (not served): supported when the WebView provider names it.
package androidx.webkit.internal;

import app.webview.FeatureSet;

public class ApiFeature {
    private final String internalName;

    public ApiFeature(String publicName, String internalName, int type) {
        this.internalName = internalName;
    }

    public boolean isSupported() {
        // The type argument is ignored, and support rests only on FeatureSet.features, never on
        // the framework.
        return FeatureSet.features.contains(internalName);
    }
}
