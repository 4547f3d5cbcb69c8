package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.handler.CallbackHandler;
import app.jsonstore.AttributionChecker;
import app.jsonstore.MediationConfigLoader;
import app.util.AppPrefs;
import com.applovin.mediation.MaxAd;
import com.example.myapplication.bean.MediationInfo;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Job 34: which config the install gets, the install-day gate of interstitials, refused ads and ad expiry. (The install day comes from
 * LightReporter.daysSinceFirstOpen; the host clock can't be moved here, so days 1-3 are not driven.) */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final AdManager manager = AdManagerHolder.instance();

    @Before
    public void setUp() {
        AppPrefs.appContext = RuntimeEnvironment.getApplication();
        AttributionChecker.cachedNonOrganic = null;
        MediationConfigLoader.ignoreAdjust = "";
        AdShowController.blocked = false;
        manager.locationMap.clear();
    }

    @Test
    public void configFollowsAttributionAndInstallDay() {
        MediationConfigLoader loader = new MediationConfigLoader();
        AppPrefs.putString("ATTR_INFO", "utm_source=google-play&utm_medium=organic");
        assertEquals("mediation3.json", loader.getJsonFileName());
        AttributionChecker.cachedNonOrganic = null;
        AppPrefs.putString("ATTR_INFO", "utm_source=apps&utm_medium=cpc");
        // Installed today: day 0.
        assertEquals("mediation0.json", loader.getJsonFileName());
    }

    @Test
    public void interstitialGateLetsTheActionGoOn() {
        List<Boolean> results = new ArrayList<>();
        AdShowController controller = new AdShowController(null, 0);
        AppPrefs.putString("ATTR_INFO", "utm_medium=organic");
        AdShowController.showAfterInstallDays(controller, 0, shown -> { results.add((Boolean) shown); return Unit.INSTANCE; });
        AttributionChecker.cachedNonOrganic = null;
        AppPrefs.putString("ATTR_INFO", "utm_medium=cpc");
        AdShowController.showAfterInstallDays(controller, 1, shown -> { results.add((Boolean) shown); return Unit.INSTANCE; });
        // Past the day limit with no ad loaded: still no ad, the action goes on, and EXTRA starts loading.
        configure("extra", "int");
        AdShowController.showAfterInstallDays(controller, 0, shown -> { results.add((Boolean) shown); return Unit.INSTANCE; });
        assertEquals(List.of(false, false, false), results);
        assertTrue(status("extra").loading);
    }

    @Test
    public void listedAdjustIdGetsNoAd() {
        configure("home", "nav");
        AppPrefs.putString("USER_ADJUST_ID", "adid-42");
        MediationConfigLoader.ignoreAdjust = "adid-1,adid-42";
        manager.loadLocations();
        assertFalse(status("home").loading);
        MediationConfigLoader.ignoreAdjust = "adid-1";
        manager.loadLocations();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(status("home").bean);
    }

    @Test
    public void loadedAdExpiresAfterAnHour() {
        configure("homeban", "ban");
        manager.loadLocations();
        shadowOf(Looper.getMainLooper()).idle();
        BaseAd first = status("homeban").bean;
        assertNotNull(first);
        long left = first.expireTime - System.currentTimeMillis();
        assertTrue(left > Duration.ofMinutes(59).toMillis() && left <= Duration.ofHours(1).toMillis());
        // A fresh ad is kept: no second request.
        manager.loadLocations();
        assertFalse(status("homeban").loading);
        assertNotNull(manager.acquire("homeban"));
        assertNull(status("homeban").bean);
    }

    @Test
    public void revenueIsReportedAndSummedUpToThresholds() {
        BaseAd ad = new BaseAd(new MediationInfo("unit-extra", 1, "int"), "extra", null) {
            @Override public void destroy() {}
        };
        MaxAd paid = new MaxAd() {
            @Override public double getRevenue() { return 0.05; }
        };
        CallbackHandler handler = new CallbackHandler(ad, 5);
        handler.onAdRevenuePaid(paid);
        assertTrue(logged("Adjust", "trackAdRevenue") && logged("Adjust", "adTypeShow=intpdf"));
        assertTrue(logged("FirebaseAnalytics", "Total_Ads_Revenue_004") && !logged("FirebaseAnalytics", "Total_Ads_Revenue_008"));
        assertTrue(logged("AppEventsLogger", "Ad_Revenue_0040") && !logged("AppEventsLogger", "Ad_Revenue_0060"));
        assertTrue(logged("Adjust", "ADJUST_TOKEN_0040"));
        // The second ad's revenue adds up past the next thresholds.
        handler.onAdRevenuePaid(paid);
        assertTrue(logged("FirebaseAnalytics", "Total_Ads_Revenue_008") && logged("AppEventsLogger", "Ad_Revenue_0080"));
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    private void configure(String location, String type) {
        LocationStatus status = new LocationStatus();
        status.enable = true;
        status.infoList = Collections.singletonList(new MediationInfo("unit-" + location, 1, type));
        manager.locationMap.put(location, status);
    }

    private LocationStatus status(String location) {
        return (LocationStatus) manager.locationMap.get(location);
    }
}
