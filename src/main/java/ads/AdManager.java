package ads;

import android.util.Log;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import app.jsonstore.MediationConfigLoader;
import kotlin.Lazy;
import listeners.ShowCallback;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import text.TextUtilsKt;
import app.util.AppPrefs;

import com.example.myapplication.bean.MediationInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Holds one LocationStatus per location key and hands out loaded ads across locations.
 */
public final class AdManager {
    public static final Lazy instance = kotlin.LazyKt.lazy(AdManager::new);
    public static final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * The map keeps insertion order, so loadLocations without arguments and findBest visit
     * locations in the order they were added.
     */
    public final LinkedHashMap locationMap = new LinkedHashMap();
    public String currentLocation = "";
    public final String tag = AdManager.class.getSimpleName();

    /**
     * Takes the best ad for the location and clears it from the slot it was loaded into, which may
     * belong to another location. That slot can then load again. Returns null when nothing fits.
     */
    public final BaseAd acquire(String str) {
        Intrinsics.checkNotNullParameter(str, "location");
        BaseAd bestBanner = findBest(str);
        String str2 = this.tag;
        if (bestBanner == null) {
            Log.i(str2, "没有合适 ".concat(str));
            return null;
        }
        StringBuilder sb = new StringBuilder("找到合适 ").append(str).append(" 实际 ");
        String str3 = bestBanner.location;
        sb.append(str3);
        sb.append(' ');
        sb.append(bestBanner.info);
        Log.i(str2, sb.toString());
        // The lookup uses the ad's own location, not the requested one.
        LocationStatus locationStatus = (LocationStatus) this.locationMap.get(str3);
        if (locationStatus != null) {
            locationStatus.bean = null;
        }
        return bestBanner;
    }

    // Among the loaded ads whose type fits the location, picks the one with the highest sort;
    // an ad loaded for this very location always wins.
    public final BaseAd findBest(String str) {
        BaseAd baseAd;
        LocationType locationType = LocationType.START;
        // Tags other than the five known ones get no ad.
        if (!Intrinsics.areEqual(str, locationType.tag)) {
            locationType = LocationType.CONNECT;
            if (!Intrinsics.areEqual(str, locationType.tag)) {
                locationType = LocationType.EXTRA;
                if (!Intrinsics.areEqual(str, locationType.tag)) {
                    locationType = LocationType.HOME;
                    if (!Intrinsics.areEqual(str, locationType.tag)) {
                        locationType = LocationType.HOMEBAN;
                        if (!Intrinsics.areEqual(str, locationType.tag)) {
                            return null;
                        }
                    }
                }
            }
        }
        ArrayList arrayList = new ArrayList();
        for (Object value : this.locationMap.values()) {
            BaseAd bean = ((LocationStatus) value).bean;
            if (bean != null) {
                arrayList.add(bean);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            // An ad qualifies when its type appears in the location type's types.
            if (ArraysKt.contains(locationType.types, ((BaseAd) next).info.type)) {
                arrayList2.add(next);
            }
        }
        Iterator it = arrayList2.iterator();
        baseAd = null;
        if (it.hasNext()) {
            baseAd = (BaseAd) it.next();
            if (it.hasNext()) {
                // Only a strictly greater sort replaces the current pick, so ties keep the earlier
                // ad. For example, sorts 3, 5, 5 pick the first 5.
                int maxSort = Intrinsics.areEqual(baseAd.location, str) ? Integer.MAX_VALUE : baseAd.info.sort;
                do {
                    BaseAd baseAd3 = (BaseAd) it.next();
                    int sort;
                    if (Intrinsics.areEqual(baseAd3.location, str)) {
                        sort = Integer.MAX_VALUE;
                    } else {
                        sort = baseAd3.info.sort;
                    }
                    if (maxSort < sort) {
                        baseAd = baseAd3;
                        maxSort = sort;
                    }
                } while (it.hasNext());
            }
        }
        return baseAd;
    }

    public final void loadLocations(String... strArr) {
        MediationInfo mediationInfo;
        BaseAd baseAd;
        Intrinsics.checkNotNullParameter(strArr, "location");
        Set set = ArraysKt.toSet(strArr);
        // No location given means all known locations
        if (set.isEmpty()) {
            set = this.locationMap.keySet();
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            LocationStatus locationStatus2 = (LocationStatus) this.locationMap.get(str);
            if (locationStatus2 != null && locationStatus2.enable) {
                // A location loads only when no request is in flight and it holds either no ad or
                // an expired one.
                if (!locationStatus2.loading && ((baseAd = locationStatus2.bean) == null || System.currentTimeMillis() >= baseAd.expireTime)) {
                    if (!locationStatus2.infoList.isEmpty()) {
                        // Only the first config is requested, and an empty infoList requests
                        // nothing.
                        mediationInfo = (MediationInfo) locationStatus2.infoList.get(0);
                    } else {
                        mediationInfo = null;
                    }
                    if (mediationInfo != null) {
                        requestAd(str, mediationInfo);
                    }
                }
            }
        }
    }

    public final void requestAd(String str, MediationInfo mediationInfo) {
        // currentLocation takes the stored USER_ADJUST_ID. Requests stop when that value is
        // non-blank and listed in ignoreAdjust.
        String strPref = AppPrefs.getStringPref("USER_ADJUST_ID");
        this.currentLocation = strPref;
        String str2 = this.tag;
        if (!TextUtilsKt.isNullOrBlank(strPref) && TextUtilsKt.contains(MediationConfigLoader.ignoreAdjust, this.currentLocation)) {
            Log.i(str2, "该adjust用户禁止请求广告" + this.currentLocation);
            return;
        }
        AdKind value;
        String str3 = mediationInfo.type;
        if (Intrinsics.areEqual(str3, "open")) {
            value = AdKind.OPEN;
        } else if (Intrinsics.areEqual(str3, "int")) {
            value = AdKind.INT;
        } else if (Intrinsics.areEqual(str3, "nav")) {
            value = AdKind.NAV;
        } else if (Intrinsics.areEqual(str3, "ban")) {
            value = AdKind.BAN;
        } else {
            // An unknown type returns before loading is set, which leaves the slot free.
            return;
        }
        LocationStatus locationStatus2 = (LocationStatus) this.locationMap.get(str);
        if (locationStatus2 != null) {
            // The slot is marked in flight before the load, so a repeated loadLocations skips it.
            // Nothing in this class clears the flag.
            locationStatus2.loading = true;
        }
        Log.i(str2, "开始请求 " + str + " " + mediationInfo);
        value.load(str, mediationInfo, new ShowCallback(6, this, str, mediationInfo));
    }
}
