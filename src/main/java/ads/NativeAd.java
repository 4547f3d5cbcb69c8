/*
 * BaseAd for a MAX native ad. It holds the loader that fetched the ad and, once set, the loaded
 * MaxAd. renderInto inflates the app's native layout through a MaxNativeAdViewBinder, has the
 * loader render the ad into it, attaches a click listener that sends an event, and swaps the
 * result into a container. destroy releases both the ad and the loader through the loader.
 */
package ads;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.example.myapplication.R;
import com.example.myapplication.bean.MediationInfo;

public final class NativeAd extends BaseAd {
    /**
     * Still needed after the load, because both rendering and destroying go through it.
     */
    public final MaxNativeAdLoader loader;
    /**
     * Null until an ad loads. renderInto does nothing while it is null.
     */
    public MaxAd nativeAd;

    public NativeAd(MediationInfo mediationInfo, String location, MaxNativeAdLoader maxNativeAdLoader) {
        super(mediationInfo, location, maxNativeAdLoader);
        Intrinsics.checkNotNullParameter(location, "location");
        this.loader = maxNativeAdLoader;
    }

    @Override
    public final void destroy() {
        MaxAd maxAd = this.nativeAd;
        if (maxAd != null) {
            // The ad is released before the loader. When no ad was loaded, only the loader is
            // destroyed.
            this.loader.destroy(maxAd);
        }
        this.loader.destroy();
    }

    @Override
    public final void renderInto(ViewGroup viewGroup) {
        MaxAd maxAd = this.nativeAd;
        if (maxAd == null) {
            return;
        }
        NativeAdClickListener nativeAdClickListener = new NativeAdClickListener(this);
        MaxNativeAdLoader maxNativeAdLoader = this.loader;
        // The listener is replaced on every render, so clicks report this NativeAd's info and
        // location.
        maxNativeAdLoader.setNativeAdListener(nativeAdClickListener);
        // Each id maps one part of the native ad to a view in the app_ad_native layout: media,
        // options, icon, headline, body and call-to-action.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.app_ad_native).setMediaContentViewGroupId(R.id.ad_media_view_group).setOptionsContentViewGroupId(R.id.ad_options_view).setIconImageViewId(R.id.ad_app_icon).setTitleTextViewId(R.id.ad_headline).setBodyTextViewId(R.id.ad_body).setCallToActionButtonId(R.id.ad_call_to_action).build();
        // A new view is built on every call, and the container's earlier view is removed.
        MaxNativeAdView maxNativeAdView = new MaxNativeAdView(binder, viewGroup.getContext());
        maxNativeAdLoader.render(maxNativeAdView, maxAd);
        viewGroup.removeAllViews();
        viewGroup.addView(maxNativeAdView);
    }
}
