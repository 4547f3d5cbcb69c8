// Stands in for com.applovin.mediation.ads.MaxAdView (AppLovin MAX SDK): a banner that shows a plain
// placeholder saying "Ad". Callbacks run on the main looper; MaxError.failNextLoad makes the next load fail.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.LTGRAY);
        label.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    /**
     * Each call fills once, after a post to the main looper and with no network request. The MAX
     * SDK instead fetches the ad from its servers and, with auto-refresh on by default, keeps
     * loading new ads on its own.
     */
    public void loadAd() {
        AppLovinSdkUtils.runOnUiThreadDelayed(() -> {
            MaxError error = MaxError.forNextLoad();
            MaxAd ad = new MaxAd();
            if (listener != null) {
                if (error != null) {
                    listener.onAdLoadFailed(adUnitId, error);
                } else {
                    listener.onAdLoaded(ad);
                }
            }
            if (error == null && revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
        }, 0);
    }

    /** The placeholder never changes, so there is nothing to refresh. */
    public void startAutoRefresh() {
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
