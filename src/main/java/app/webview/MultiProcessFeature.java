package app.webview;

import H7.F_2;
import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

public final class MultiProcessFeature extends ApiFeature {

    public MultiProcessFeature(String publicName, String internalName, int type) {
        super(publicName, internalName, type);
    }

    /**
     * True only when the base check passes, F_2.isFeatureSupported("MULTI_PROCESS") holds and the provider reports
     * multi-process enabled; throws if WebViewFeatureInternal.MULTI_PROCESS is unsupported.
     */
    @Override
    public final boolean isSupported() {
        if (!super.isSupported()) {
            return false;
        }
        if (F_2.isFeatureSupported("MULTI_PROCESS")) {
            // Reading the field makes sure i1.e_2 is initialised.
            int i = i1.e_2.a;
            if (!WebViewFeatureInternal.MULTI_PROCESS.isSupported()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            return WebViewGlue.factory.getStatics().isMultiProcessEnabled();
        }
        return false;
    }
}
