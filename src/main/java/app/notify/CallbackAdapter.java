/*
 * Load events do nothing here. Display, click, hide and display failure all cast data to LoadedAd.
 * Hide and display failure share finish, passing true or false for whether the ad was seen.
 */
package app.notify;

import ads.AdShowController;
import seekbar.OnSeekBarChangeListener;
import ads.LoadedAd;
import app.storage.EventTracker;
import base.BaseAdHelper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * A callback of several kinds over one object (data). Kind 0 holds the page list CustomVerticalSeekBar
 * scrolls. Kinds 5 (interstitial) and 6 (app-open)
 * follow a full-screen LoadedAd while it shows: the show is tracked, clicks go to Adjust, and when
 * the ad closes or fails to show the block on ads lifts and the waiting action goes on.
 */
public final class CallbackAdapter implements MaxAdListener, OnSeekBarChangeListener {
    public final Object data;
    public final int kind;

    public CallbackAdapter(Object data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        ((LoadedAd) data).trackShow();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        LoadedAd loadedAd = (LoadedAd) data;
        EventTracker.trackFxEvent(loadedAd.info.id, loadedAd.location, loadedAd.info.type, ad.getNetworkName());
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        finish(Boolean.TRUE);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        finish(Boolean.FALSE);
    }

    /**
     * Without a controller, finish returns early: no waiting action resumes and the block flag
     * stays as it was. Otherwise the static block is cleared before the callback runs, so code the
     * callback runs already sees ads unblocked.
     */
    private void finish(Boolean shown) {
        LoadedAd loadedAd = (LoadedAd) data;
        AdShowController controller = loadedAd.controller;
        if (controller == null) {
            return;
        }
        AdShowController.blocked = false;
        if (controller.callback != null) {
            controller.callback.invoke(shown);
        }
        // BaseAdHelper is told last, after the waiting action has resumed.
        BaseAdHelper.onAdFinished(loadedAd.location);
    }

    /** Whether the app may post notifications (kind 8 holds the notification guide waiting on this). */
    public static boolean isNotificationEnabled(android.content.Context context) {
        // Reflects the app-wide notification switch from NotificationManagerCompat; it does not
        // look at single channels.
        return androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
