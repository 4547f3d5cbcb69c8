/*
 * Starts loading one ad through the mediation SDK, for a given kind and location. load builds the
 * SDK loader for the unit id in info, wraps it in a LoadedAd or NativeAd stored on callback.ad,
 * and attaches an AdLoadListener that sends load results back to the same callback. A
 * CallbackHandler built from that stored ad receives the revenue events.
 */
package ads;

import android.content.Context;

import app.handler.CallbackHandler;
import app.util.AppPrefs;
import listeners.AdRequestCallback;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.example.myapplication.bean.MediationInfo;

/**
 * The ad types of the mediation json ("open", "int", "nav", "ban") and how each loads through MAX.
 */
public enum AdKind {
    OPEN, INT, NAV, BAN;

    /**
     * Starts loading one ad of this kind for the location. The callback learns the outcome; revenue
     * goes to CallbackHandler.
     */
    public final void load(String location, MediationInfo info, AdRequestCallback callback) {
        // Every loader gets the application context, never an activity.
        Context context = AppPrefs.getApplication();
        // A new listener for each load, tied to this one callback.
        AdLoadListener listener = new AdLoadListener(callback);
        switch (this) {
            case OPEN:
                MaxAppOpenAd openAd = new MaxAppOpenAd(info.id, context);
                // callback.ad is set before loadAd, so it is already in place when the listener or
                // the revenue handler fires.
                callback.ad = new LoadedAd(info, location, openAd);
                openAd.setListener(listener);
                openAd.setRevenueListener(new CallbackHandler(callback.ad, 5));
                openAd.loadAd();
                return;
            case INT:
                MaxInterstitialAd interstitialAd = new MaxInterstitialAd(info.id, context);
                callback.ad = new LoadedAd(info, location, interstitialAd);
                interstitialAd.setListener(listener);
                interstitialAd.setRevenueListener(new CallbackHandler(callback.ad, 5));
                interstitialAd.loadAd();
                return;
            case NAV:
                MaxNativeAdLoader nativeLoader = new MaxNativeAdLoader(info.id, context);
                // Native ads get the NativeAd wrapper; all other kinds share LoadedAd.
                callback.ad = new NativeAd(info, location, nativeLoader);
                nativeLoader.setNativeAdListener(listener);
                nativeLoader.setRevenueListener(new CallbackHandler(callback.ad, 5));
                nativeLoader.loadAd();
                return;
            // BAN is the only value left, so it takes the banner path.
            default:
                MaxAdView adView = new MaxAdView(info.id, context);
                callback.ad = new LoadedAd(info, location, adView);
                adView.setListener(listener);
                adView.setRevenueListener(new CallbackHandler(callback.ad, 5));
                adView.loadAd();
        }
    }
}
