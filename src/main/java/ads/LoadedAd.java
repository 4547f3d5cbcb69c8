/*
 * Wraps one MAX banner, interstitial or app-open ad in a BaseAd. adType records which constructor
 * built it: 0 for banner, 1 for interstitial, 2 for app-open. destroy, show and renderInto switch
 * on adType and cast ad back to the matching MAX class. Interstitial and app-open ads are shown
 * with a CallbackAdapter as their listener, while banners are placed into a container by
 * renderInto.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import app.notify.CallbackAdapter;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.example.myapplication.bean.MediationInfo;

public final class LoadedAd extends BaseAd {
    /**
     * Fixed by the constructor. It decides every cast of ad below, so the two must always match.
     */
    public final int adType;
    /**
     * Typed as Object because it can hold any of the three MAX ad classes.
     */
    public final Object ad;

    public LoadedAd(MediationInfo mediationInfo, String location, MaxAdView maxAdView) {
        super(mediationInfo, location, maxAdView);
        this.adType = 0;
        Intrinsics.checkNotNullParameter(location, "location");
        this.ad = maxAdView;
    }

    public LoadedAd(MediationInfo mediationInfo, String location, MaxInterstitialAd maxInterstitialAd) {
        super(mediationInfo, location, maxInterstitialAd);
        this.adType = 1;
        Intrinsics.checkNotNullParameter(location, "location");
        this.ad = maxInterstitialAd;
    }

    public LoadedAd(MediationInfo mediationInfo, String location, MaxAppOpenAd maxAppOpenAd) {
        super(mediationInfo, location, maxAppOpenAd);
        this.adType = 2;
        Intrinsics.checkNotNullParameter(location, "location");
        this.ad = maxAppOpenAd;
    }

    @Override
    public final void destroy() {
        // Any adType other than 0 or 1 is treated as app-open.
        switch (this.adType) {
            case 0:
                ((MaxAdView) this.ad).destroy();
                return;
            case 1:
                ((MaxInterstitialAd) this.ad).destroy();
                return;
            default:
                ((MaxAppOpenAd) this.ad).destroy();
                return;
        }
    }

    @Override
    public void show(Activity activity) {
        switch (adType) {
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                // A new adapter is made on each show: with 5 for interstitials here, and with 6
                // for app-open ads below.
                CallbackAdapter callbackAdapter = new CallbackAdapter(this, 5);
                MaxInterstitialAd maxInterstitialAd = (MaxInterstitialAd) ad;
                maxInterstitialAd.setListener(callbackAdapter);
                maxInterstitialAd.showAd(activity);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "activity");
                CallbackAdapter openAdAdapter = new CallbackAdapter(this, 6);
                MaxAppOpenAd maxAppOpenAd = (MaxAppOpenAd) ad;
                maxAppOpenAd.setListener(openAdAdapter);
                // App-open ads show without an activity argument, so the activity is only
                // null-checked.
                maxAppOpenAd.showAd();
                return;
            default:
                // Banners go to BaseAd.show, which only checks the activity.
                super.show(activity);
                return;
        }
    }

    @Override
    public void renderInto(ViewGroup viewGroup) {
        // Only banners are rendered into a container
        if (this.adType != 0) {
            return;
        }
        BannerAdListener bannerAdListener = new BannerAdListener(this);
        MaxAdView maxAdView = (MaxAdView) this.ad;
        maxAdView.setListener(bannerAdListener);
        // Refresh starts before the view is attached, and any view already in the container is
        // removed first.
        maxAdView.startAutoRefresh();
        viewGroup.removeAllViews();
        // If the banner view is still attached to another parent, addView throws
        // IllegalStateException.
        viewGroup.addView(maxAdView);
    }
}
