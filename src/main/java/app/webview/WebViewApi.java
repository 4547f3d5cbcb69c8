/*
 * Static wrappers around WebView and TracingController calls, so callers reach them through one
 * class with nullness annotations. Most methods pass their arguments straight to the platform and
 * return its result.
 */
package app.webview;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class WebViewApi {

    @NonNull
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    @NonNull
    public static Looper getWebViewLooper(@NonNull WebView webView) {
        return webView.getWebViewLooper();
    }

    /**
     * Forwards the suffix to the platform, which accepts it only before any WebView is used in the
     * process.
     */
    public static void setDataDirectorySuffix(@NonNull String suffix) {
        WebView.setDataDirectorySuffix(suffix);
    }

    @NonNull
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static boolean isTracing(@NonNull TracingController tracingController) {
        return tracingController.isTracing();
    }

    public static void startTracing(@NonNull TracingController tracingController, @NonNull i1.b_2 settings) {
        com.mbridge.msdk.activity.a_2.o();
        throw null;
    }

    public static boolean stopTracing(
            @NonNull TracingController tracingController, @Nullable OutputStream output,
            @NonNull Executor callbackExecutor) {
        // Returns the platform's result from stop; the trace data goes to output, with callbacks
        // run on callbackExecutor.
        return tracingController.stop(output, callbackExecutor);
    }
}
