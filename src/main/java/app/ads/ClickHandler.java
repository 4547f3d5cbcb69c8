package app.ads;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.Sc;
import com.google.android.gms.internal.ads.Uc;
import com.google.android.gms.internal.ads.ac;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import adclient.AdsConfig;
import adclient.UrlRequest;

/**
 * Manages click URL reporting and click-blocking state for an ad's click area.
 */
public final class ClickHandler {
    public final Context context;
    public final Uc adResponse;
    public final ac clickConfig;
    public boolean skipClicks;

    public ClickHandler(Context context, Uc uc) {
        this.context = context;
        this.adResponse = uc;
        List emptyList = Collections.emptyList();
        // The fallback config always starts with an empty URL list and a false flag.
        this.clickConfig = new ac(emptyList, false);
    }

    /**
     * Fires click-tracking URLs with the given navigation URL substituted into the template.
     *
     * <p>If an ad response is available it is used first; otherwise falls back to the
     * click configuration's own URL list.
     */
    public void fireClickUrls(String navigationUrl) {
        ac clickConfigLocal = this.clickConfig;
        Uc uc = this.adResponse;
        // Nothing fires unless the ad response flag or the config flag is set. This is the same
        // condition isClickBlocked uses, but skipClicks is not checked here.
        if ((uc == null || !((Sc) uc).g.f) && !clickConfigLocal.a) {
            return;
        }
        if (navigationUrl == null) {
            navigationUrl = "";
        }
        // When an ad response exists it is always used, even if only the config flag enabled the
        // click.
        if (uc != null) {
            Sc sc = (Sc) uc;
            sc.a(null, 3, navigationUrl);
        } else if (clickConfigLocal.a) {
            List list = clickConfigLocal.b;
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    String url = (String) it.next();
                    if (!TextUtils.isEmpty(url)) {
                        String placeholder = "{NAVIGATION_URL}";
                        // The navigation URL is URI-encoded before substitution. For example,
                        // "u={NAVIGATION_URL}" with "a b" becomes "u=a%20b".
                        String encode = Uri.encode(navigationUrl);
                        String clickUrl = url.replace(placeholder, encode);
                        Context context = this.context;
                        AdsConfig adConfig = AdsRegistry.instance.adsConfig;
                        new UrlRequest(context, "", clickUrl, null).execute();
                    }
                }
            }
        }
    }

    /**
     * Returns {@code true} if click events should be blocked.
     *
     * <p>Clicks are blocked when neither the ad response nor the click configuration
     * enables click handling, or when {@link #skipClicks} has been set.
     */
    public boolean isClickBlocked() {
        Uc uc = this.adResponse;
        // Blocked when neither flag is set, or when skipClicks is true regardless of the flags.
        return ((uc == null || !((Sc) uc).g.f) && !this.clickConfig.a) || this.skipClicks;
    }
}
