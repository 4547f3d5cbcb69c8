// Stand-in for an internal type of AndroidX WebKit that app/webview/AdapterHolder names (WebMessageListener); only
// the member it calls.
package i1;

import android.net.Uri;
import android.webkit.WebView;

import app.webview.ReplyProxy;

public interface d_2 {
    void onPostMessage(WebView view, c_2 message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
}
