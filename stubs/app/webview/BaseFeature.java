// Stands in for AndroidX WebKit's ApiFeature (renamed): supported when the WebView provider names it.
package app.webview;

public class BaseFeature {
    private final String internalName;

    public BaseFeature(String publicName, String internalName, int type) {
        this.internalName = internalName;
    }

    public boolean isSupported() {
        return FeatureSet.features.contains(internalName);
    }
}
