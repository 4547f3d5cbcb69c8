// Stands in for AndroidX WebKit's WebViewFeatureInternal (renamed): the features the code checks.
package app.webview;

public final class WebViewFeatures {
    public static final BaseFeature multiProcess = new BaseFeature("MULTI_PROCESS", "MULTI_PROCESS_QUERY", 0);
    public static final BaseFeature messagePayload = new BaseFeature("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER", 0);
}
