/*
 * Shows an already loaded ad in an activity and reports through a Boolean callback whether it was
 * shown. showAd takes an ad from AdManager.acquire, stores the callback, links the ad back to this
 * controller and calls show. When no ad is available, or the static blocked flag is set, the
 * callback gets false at once. The static helpers add gating in front of showAd: one checks
 * attribution and install age for the EXTRA location, and the other resolves the location from the
 * activity.
 */
package ads;

import app.base.BaseActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.jsonstore.AttributionChecker;
import base.BaseAdHelper;
import location.LocationResolver;
import text.TextUtilsKt;
import app.util.AppPrefs;

import app.light.LightReporter;

public final class AdShowController extends BaseAdHelper {
    /**
     * Static, so every controller shares it. BaseAd.trackShow sets it to true, and from then on
     * showAd refuses every location.
     */
    public static boolean blocked;
    /**
     * Holds the callback of the latest showAd call that found an ad.
     */
    public Function1 callback;

    public AdShowController(BaseActivity baseActivity) {
        super(baseActivity);
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
    }

    public static void showAfterInstallDays(AdShowController adShowController, int minDays, Function1 booleanCallback) {
        String location = LocationType.EXTRA.tag;
        // Attribution is read from the ATTR_INFO pref and cached. A blank pref leaves the cache
        // null, so the next call reads the pref again.
        if (AttributionChecker.cachedNonOrganic == null) {
            String strPref = AppPrefs.getStringPref("ATTR_INFO");
            Boolean nonOrganic;
            if (TextUtilsKt.isNullOrBlank(strPref)) {
                nonOrganic = null;
            } else {
                // Any attribution string that does not contain utm_medium=organic counts as
                // non-organic.
                nonOrganic = Boolean.valueOf(!TextUtilsKt.contains(strPref, "utm_medium=organic"));
            }
            AttributionChecker.cachedNonOrganic = nonOrganic;
        }
        Boolean cachedNonOrganic = AttributionChecker.cachedNonOrganic;
        // Organic or unknown installs get no ad
        if (cachedNonOrganic == null || !cachedNonOrganic.booleanValue()) {
            booleanCallback.invoke(Boolean.FALSE);
        } else if (LightReporter.daysSinceFirstOpen() < minDays) {
            booleanCallback.invoke(Boolean.FALSE);
        } else {
            adShowController.showAd(location, booleanCallback);
        }
    }

    public static void showDefault(AdShowController adShowController, Function1 booleanCallback) {
        adShowController.showAd(LocationResolver.resolve(false, adShowController.activity), booleanCallback);
    }

    public final void showAd(String location, Function1 booleanCallback) {
        Intrinsics.checkNotNullParameter(location, "location");
        if (blocked) {
            // A null callback is allowed; the method then returns without reporting anything.
            if (booleanCallback != null) {
                booleanCallback.invoke(Boolean.FALSE);
                return;
            }
            return;
        }
        AdManager instance = AdManagerHolder.instance();
        BaseAd ad = instance.acquire(location);
        if (ad == null) {
            if (booleanCallback != null) {
                booleanCallback.invoke(Boolean.FALSE);
            }
            // onNoAd runs even when the callback is null.
            BaseAdHelper.onNoAd(location);
            return;
        }
        // Links the callback and the controller before the show, so the ad's trackShow finds this
        // controller through its controller field.
        this.callback = booleanCallback;
        ad.controller = this;
        ad.show(this.activity);
    }

    /**
     * This constructor skips the null check and does not use its int argument.
     */
    public AdShowController(BaseActivity baseActivity, int unused) {
        super(baseActivity);
    }
}
