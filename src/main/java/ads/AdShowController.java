package ads;

import app.base.BaseActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.jsonstore.AttributionChecker;
import base.BaseKeyframeValue;
import kotlin.Lazy;
import location.LocationResolver;
import text.TextUtilsKt;
import app.util.AppPrefs;

import app.light.LightReporter;

/**
 * Shows ads for an activity. The static blocked flag is shared by all instances, and once it is
 * set every showAd reports false.
 */
public final class AdShowController extends BaseKeyframeValue {
    public static boolean blocked;
    public Function1 callback;

    public AdShowController(BaseActivity baseActivity) {
        super(baseActivity);
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
    }

    public static void showAfterInstallDays(AdShowController adShowController, int i, Function1 booleanCallback) {
        String str = LocationType.EXTRA.tag;
        // Attribution is read from prefs once and cached. A blank ATTR_INFO leaves the cache null,
        // so it is read again on the next call.
        if (AttributionChecker.cachedNonOrganic == null) {
            String strPref = AppPrefs.getStringPref("ATTR_INFO");
            Boolean nonOrganic;
            if (TextUtilsKt.isNullOrBlank(strPref)) {
                nonOrganic = null;
            } else {
                // Any attribution string without "utm_medium=organic" counts as non-organic.
                nonOrganic = Boolean.valueOf(!TextUtilsKt.contains(strPref, "utm_medium=organic"));
            }
            AttributionChecker.cachedNonOrganic = nonOrganic;
        }
        Boolean bool = AttributionChecker.cachedNonOrganic;
        // Organic or unknown installs get no ad
        if (bool == null || !bool.booleanValue()) {
            booleanCallback.invoke(Boolean.FALSE);
        } else if (LightReporter.daysSinceFirstOpen() < i) {
            booleanCallback.invoke(Boolean.FALSE);
        } else {
            adShowController.showAd(str, booleanCallback);
        }
    }

    public static void showDefault(AdShowController adShowController, Function1 booleanCallback) {
        adShowController.showAd(LocationResolver.resolve(false, (BaseActivity) adShowController.activity), booleanCallback);
    }

    public final void showAd(String str, Function1 booleanCallback) {
        Intrinsics.checkNotNullParameter(str, "location");
        if (blocked) {
            if (booleanCallback != null) {
                booleanCallback.invoke(Boolean.FALSE);
                return;
            }
            return;
        }
        Lazy adSlotType = AdManager.instance;
        AdManager instance = AdManagerHolder.instance();
        BaseAd acquire = instance.acquire(str);
        if (acquire == null) {
            if (booleanCallback != null) {
                booleanCallback.invoke(Boolean.FALSE);
            }
            // This runs even when no callback was given.
            BaseKeyframeValue.onNoAd(str);
            return;
        }
        // Links the callback and the controller before the show, so the ad's trackShow finds this
        // controller through its callback field.
        this.callback = booleanCallback;
        acquire.callback = this;
        acquire.show((BaseActivity) this.activity);
    }

    /**
     * This constructor skips the null check and ignores i.
     */
    public AdShowController(BaseActivity baseActivity, int i) {
        super(baseActivity);
    }
}
