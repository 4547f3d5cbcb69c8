package listeners;

import android.util.Log;

import ads.AdManager;
import ads.BaseAd;
import ads.LoadAdKt;
import ads.LoadCallback;
import ads.LocationStatus;
import ads.NativeAd;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.example.myapplication.bean.MediationInfo;

/**
 * The outcome of one AdManager request: a loaded ad takes its location's slot (an older one is
 * destroyed) and screens waiting for ads hear of it; a failed load frees the slot for the next try.
 */
public final class AdRequestCallback implements LoadCallback {
    public final AdManager manager;
    public final String location;
    public final MediationInfo info;
    /** The ad being loaded, set by AdKind.load. */
    public BaseAd ad;

    public AdRequestCallback(AdManager manager, String location, MediationInfo info) {
        this.manager = manager;
        this.location = location;
        this.info = info;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        if (ad instanceof NativeAd) {
            ((NativeAd) ad).nativeAd = maxAd;
        }
        Log.i(manager.tag, "loaded " + location + " " + info);
        LocationStatus status = (LocationStatus) manager.locationMap.get(location);
        if (status == null) {
            ad.destroy();
            return;
        }
        status.loading = false;
        if (status.bean != null) {
            status.bean.destroy();
        }
        status.bean = ad;
        LoadAdKt.getAdLoaded().tryEmit(location);
    }

    @Override
    public void onLoadFailed(MaxError maxError) {
        Log.i(manager.tag, "load failed " + location + " " + info + ": " + maxError.getMessage());
        ad.destroy();
        LocationStatus status = (LocationStatus) manager.locationMap.get(location);
        if (status != null) {
            status.loading = false;
        }
    }
}
