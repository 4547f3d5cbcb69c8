package app.webview;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Filled once when the class is initialised; later lookups never ask the factory again.
 */
public abstract class FeatureSet {
    // Feature names reported by the WebView provider factory.
    public static final HashSet<String> features =
            new HashSet(Arrays.asList(WebViewGlue.factory.getFeatureNames()));
}
