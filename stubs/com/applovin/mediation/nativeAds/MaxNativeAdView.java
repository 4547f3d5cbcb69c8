// Stands in for com.applovin.mediation.nativeAds.MaxNativeAdView (AppLovin MAX SDK): inflates the binder's
// layout; a rendered placeholder ad says "Ad" in the title view and reports a click on a tap.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final TextView title;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
        title = binder.titleTextViewId != 0 ? findViewById(binder.titleTextViewId) : null;
    }

    void render(MaxNativeAd ad) {
        if (title != null) {
            title.setText("Ad");
        }
        setOnClickListener(v -> b(ad, v));
    }

    /** A tap on the ad's view: tells the loader's listener. */
    public static void b(MaxNativeAd ad, View view) {
        MaxNativeAdListener listener = ad.loader.listener;
        if (listener != null) {
            listener.onNativeAdClicked(ad);
        }
    }
}
