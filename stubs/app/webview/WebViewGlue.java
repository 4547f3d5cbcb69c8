// Stands in for AndroidX WebKit's WebViewGlueCommunicator factory (renamed): this host has no WebView
// provider, so it reports no features and no multi-process mode.
package app.webview;

public final class WebViewGlue {
    public static final WebViewGlue factory = new WebViewGlue();

    public String[] getFeatureNames() {
        return new String[0];
    }

    public WebViewGlue getStatics() {
        return this;
    }

    public boolean isMultiProcessEnabled() {
        return false;
    }
}
