/*
 * Keeps one LocationStatus per ad location in locationMap and drives the cycle of loading ads and
 * handing them out. loadLocations calls requestAd for each enabled, idle location whose ad is
 * missing or expired, using the first MediationInfo in that location's list. requestAd marks the
 * location as loading and passes an AdRequestCallback to the AdKind that matches the type. acquire
 * asks findBest for the best loaded ad that fits a location, then clears that ad's slot in the
 * map, so the same ad cannot be returned again and a later loadLocations call can refill the slot.
 */
package ads;

import android.util.Log;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import app.jsonstore.MediationConfigLoader;
import kotlin.Lazy;
import listeners.AdRequestCallback;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import text.TextUtilsKt;
import app.util.AppPrefs;

import com.example.myapplication.bean.MediationInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public final class AdManager {
    /**
     * Lazily built single instance, read through AdManagerHolder.instance().
     */
    public static final Lazy instance = kotlin.LazyKt.lazy(AdManager::new);
    public static final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * Keys are location tags and values are LocationStatus. Insertion order sets the order
     * loadLocations walks when given no locations, and the order findBest compares candidates in,
     * which decides ties.
     */
    public final LinkedHashMap locationMap = new LinkedHashMap();
    /**
     * Holds the last USER_ADJUST_ID read by requestAd and starts empty.
     */
    public String adjustId = "";
    public final String tag = AdManager.class.getSimpleName();

    /**
     * Returns the ad chosen by findBest, or null when none fits. The ad can come from another
     * location whose stored ad has a type that fits the requested one, so the slot cleared is not
     * always the requested location's.
     */
    public final BaseAd acquire(String location) {
        Intrinsics.checkNotNullParameter(location, "location");
        BaseAd bestAd = findBest(location);
        if (bestAd == null) {
            Log.i(this.tag, "没有合适 ".concat(location));
            return null;
        }
        StringBuilder sb = new StringBuilder("找到合适 ").append(location).append(" 实际 ");
        String adLocation = bestAd.location;
        sb.append(adLocation);
        sb.append(' ');
        sb.append(bestAd.info);
        Log.i(this.tag, sb.toString());
        // Looked up by the ad's own location, not the requested one. When no status exists under
        // it, nothing is cleared, and the loading flag is never changed here.
        LocationStatus locationStatus = (LocationStatus) this.locationMap.get(adLocation);
        if (locationStatus != null) {
            locationStatus.bean = null;
        }
        return bestAd;
    }

    // Among the loaded ads whose type fits the location, picks the one with the highest sort;
    // an ad loaded for this very location always wins.
    public final BaseAd findBest(String location) {
        BaseAd baseAd;
        // Maps the location string to one of five LocationType tags. Any other string returns null
        // before the map is scanned.
        LocationType locationType = LocationType.START;
        if (!Intrinsics.areEqual(location, locationType.tag)) {
            locationType = LocationType.CONNECT;
            if (!Intrinsics.areEqual(location, locationType.tag)) {
                locationType = LocationType.EXTRA;
                if (!Intrinsics.areEqual(location, locationType.tag)) {
                    locationType = LocationType.HOME;
                    if (!Intrinsics.areEqual(location, locationType.tag)) {
                        locationType = LocationType.HOMEBAN;
                        if (!Intrinsics.areEqual(location, locationType.tag)) {
                            return null;
                        }
                    }
                }
            }
        }
        // The first pass collects every non-null bean in map order. expireTime is not consulted
        // here; only loadLocations reads it.
        ArrayList loadedAds = new ArrayList();
        for (Object value : this.locationMap.values()) {
            BaseAd bean = ((LocationStatus) value).bean;
            if (bean != null) {
                loadedAds.add(bean);
            }
        }
        ArrayList fittingAds = new ArrayList();
        for (Object next : loadedAds) {
            // Keeps the ads whose MediationInfo type is listed in the LocationType's types array.
            if (ArraysKt.contains(locationType.types, ((BaseAd) next).info.type)) {
                fittingAds.add(next);
            }
        }
        Iterator it = fittingAds.iterator();
        baseAd = null;
        // A single fitting ad is returned without any comparison. Otherwise the first ad seeds
        // maxSort, and a later ad replaces it only with a strictly larger sort, so ties keep the
        // earlier ad. Example: sorts 3, 5, 5 pick the first 5. An ad stored under the requested
        // location scores Integer.MAX_VALUE.
        if (it.hasNext()) {
            baseAd = (BaseAd) it.next();
            if (it.hasNext()) {
                int maxSort = Intrinsics.areEqual(baseAd.location, location) ? Integer.MAX_VALUE : baseAd.info.sort;
                do {
                    BaseAd candidate = (BaseAd) it.next();
                    int sort;
                    if (Intrinsics.areEqual(candidate.location, location)) {
                        sort = Integer.MAX_VALUE;
                    } else {
                        sort = candidate.info.sort;
                    }
                    if (maxSort < sort) {
                        baseAd = candidate;
                        maxSort = sort;
                    }
                } while (it.hasNext());
            }
        }
        return baseAd;
    }

    /**
     * A location is skipped when it has no status, is disabled, is already loading, or holds an ad
     * whose expireTime has not yet been reached. An empty infoList means no request is made for
     * that location.
     */
    public final void loadLocations(String... locations) {
        MediationInfo mediationInfo;
        BaseAd baseAd;
        Intrinsics.checkNotNullParameter(locations, "location");
        // Duplicate arguments collapse in the set, so each location is requested at most once per
        // call.
        Set set = ArraysKt.toSet(locations);
        // No location given means all known locations
        if (set.isEmpty()) {
            set = this.locationMap.keySet();
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            String location = (String) it.next();
            LocationStatus locationStatus = (LocationStatus) this.locationMap.get(location);
            if (locationStatus != null && locationStatus.enable) {
                if (!locationStatus.loading && ((baseAd = locationStatus.bean) == null || System.currentTimeMillis() >= baseAd.expireTime)) {
                    if (!locationStatus.infoList.isEmpty()) {
                        mediationInfo = (MediationInfo) locationStatus.infoList.get(0);
                    } else {
                        mediationInfo = null;
                    }
                    if (mediationInfo != null) {
                        requestAd(location, mediationInfo);
                    }
                }
            }
        }
    }

    public final void requestAd(String location, MediationInfo mediationInfo) {
        // adjustId takes the stored USER_ADJUST_ID. Requests stop when that value is
        // non-blank and listed in ignoreAdjust.
        String storedId = AppPrefs.getStringPref("USER_ADJUST_ID");
        this.adjustId = storedId;
        if (!TextUtilsKt.isNullOrBlank(storedId) && TextUtilsKt.contains(MediationConfigLoader.ignoreAdjust, this.adjustId)) {
            Log.i(this.tag, "该adjust用户禁止请求广告" + this.adjustId);
            return;
        }
        AdKind kind;
        String type = mediationInfo.type;
        // Any type other than open, int, nav or ban returns before loading is set, so no request
        // starts.
        if (Intrinsics.areEqual(type, "open")) {
            kind = AdKind.OPEN;
        } else if (Intrinsics.areEqual(type, "int")) {
            kind = AdKind.INT;
        } else if (Intrinsics.areEqual(type, "nav")) {
            kind = AdKind.NAV;
        } else if (Intrinsics.areEqual(type, "ban")) {
            kind = AdKind.BAN;
        } else {
            return;
        }
        // loading is set before the load starts, which stops loadLocations from starting a second
        // request for the same location. A missing status still lets the request go ahead.
        LocationStatus locationStatus = (LocationStatus) this.locationMap.get(location);
        if (locationStatus != null) {
            locationStatus.loading = true;
        }
        Log.i(this.tag, "开始请求 " + location + " " + mediationInfo);
        // The callback is built with this manager, the location and the MediationInfo that was
        // requested.
        kind.load(location, mediationInfo, new AdRequestCallback(this, location, mediationInfo));
    }
}
