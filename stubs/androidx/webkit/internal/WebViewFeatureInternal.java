// Stands in for AndroidX WebKit's WebViewFeatureInternal (not served): the features the code checks.
package androidx.webkit.internal;

public final class WebViewFeatureInternal {
    public static final ApiFeature MULTI_PROCESS = new ApiFeature("MULTI_PROCESS", "MULTI_PROCESS_QUERY", 0);
    public static final ApiFeature WEB_MESSAGE_ARRAY_BUFFER = new ApiFeature("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER", 0);
}
