// Stand-in for an internal type of Google Mobile Ads (renamed; a ping to a URL) that app/ads/ClickHandler sends;
// execute never reaches the network here.
package adclient;

import android.content.Context;

public final class UrlRequest {
    public UrlRequest(Context context, String userAgent, String url, Object headers) {
    }

    public void execute() {
    }
}
