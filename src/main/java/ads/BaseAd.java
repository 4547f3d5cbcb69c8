package ads;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;
import app.storage.EventTracker;

import com.example.myapplication.bean.MediationInfo;

/**
 * Shared state of one loaded ad: the config it came from, the location it was requested for, and
 * the time it stops counting as fresh.
 */
public abstract class BaseAd {
    public final long expireTime;
    public AdShowController callback;
    public final MediationInfo info;
    public final String location;

    public BaseAd(MediationInfo mediationInfo, String str, Object obj) {
        Intrinsics.checkNotNullParameter(str, "location");
        this.info = mediationInfo;
        this.location = str;
        long currentTimeMillis = System.currentTimeMillis();
        // The loaded ad counts as fresh for one hour
        this.expireTime = TimeUnit.HOURS.toMillis(1) + currentTimeMillis;
    }

    public abstract void destroy2();

    public final void trackShow() {
        AdShowController adShowController = this.callback;
        if (adShowController == null) {
            return;
        }
        // This is set before tracking. While it stays true, AdShowController.showAd refuses every
        // further show.
        AdShowController.blocked = true;
        MediationInfo mediationInfo = this.info;
        AdKind adStatus = AdKind.OPEN;
        String str = mediationInfo.type;
        String str2 = null;
        // Only the "open" and "int" types send a show event. Other types send nothing.
        if (Intrinsics.areEqual(str, "open")) {
            str2 = "open_ad_show";
        } else if (Intrinsics.areEqual(str, "int")) {
            str2 = "int_ad_show";
        }
        if (str2 != null) {
            EventTracker.trackFirebaseEvent(str2, null);
        }
    }

    public void show(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void renderInto(ViewGroup viewGroup) {
    }
}
