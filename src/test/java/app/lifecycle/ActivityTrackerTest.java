/*
 * Checks the events reported when an activity is shown. It starts and stops a plain Activity, then
 * counts the log lines that the analytics and tracking calls leave under their tags. setUp resets
 * every static that carries over between runs and re-registers ActivityTracker on this test's
 * application. visit() stands for one opening of the app, and adjust() counts matching trackEvent
 * lines, so each test compares counts after a sequence of visits.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import app.light.LightReporter;
import app.util.AppPrefs;
import com.example.light.auto.LightInitializer;
import com.google.android.gms.internal.measurement.u1_2;
import java.util.concurrent.TimeUnit;
import lighthouse.SessionTracker;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import prefs.PrefsHolder;

/** Job 32: what the app reports when the user opens it (jump_event, auth_notify_good, the day's session stats). */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The keep-alive framework starts once a process; each test gets it afresh on its own app.
        new LightInitializer().create(app);
        // GlobalApp registers the tracker once a process (the sandbox's first app); register it on this one.
        app.unregisterActivityLifecycleCallbacks(ActivityTracker.INSTANCE);
        // Unregistering first keeps the tracker registered only once, so each visit is counted a
        // single time.
        app.registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE);
        ActivityTracker.startedCount = 0;
        LightReporter.campaign = "";
        LightReporter.network = "";
        SessionTracker.instance = null;
        u1_2.lighthousePrefs = null;
    }

    @Test
    public void openingTheAppReportsJumpEventWithCampaignAndNetwork() {
        AppPrefs.putString("ATTR_INFO", "utm_source=fbads&utm_campaign=spring");
        visit();
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.startsWith("logEvent jump_event")));
        // The logged event carries the campaign value as user_pizzle and the source as user_flow.
        assertEquals(1, adjust("1he3ys {user_pizzle=spring, user_flow=fbads, fallStatus=1}"));
    }

    @Test
    public void jumpEventAtMostThreeADayTwoHoursApart() {
        visit();
        visit();
        // The second visit comes straight after the first, inside the two-hour gap, so only one
        // event is sent.
        assertEquals(1, adjust("fallStatus=1"));
        for (int i = 0; i < 3; i++) {
            // Moving the last report time three hours back opens the gap again. The first two
            // passes raise the count to 3, and the third is held back by the limit of three a day.
            PrefsHolder.prefs.edit().putLong("SP_LAST_REPORT_PAGE_TIME", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(3)).commit();
            visit();
        }
        assertEquals(3, adjust("fallStatus=1"));
        // Another install day starts a new count.
        PrefsHolder.prefs.edit().putString("SP_LAST_REPORT_PAGE_DAY", "01-00-00").commit();
        visit();
        assertEquals(4, adjust("fallStatus=1"));
    }

    @Test
    public void authNotifyGoodThreeTimesWhileNotificationsAreOn() {
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        visit();
        // With notifications off nothing is sent. Turning them on and visiting four times gives
        // three events, because the fourth is over the limit.
        assertEquals(0, adjust("9jcbjv"));
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        for (int i = 0; i < 4; i++) visit();
        assertEquals(3, adjust("9jcbjv"));
    }

    @Test
    public void sessionStatsAreSentWhenTheDayChanges() {
        SharedPreferences lighthouse = app.getSharedPreferences("lighthousesp", 0);
        lighthouse.edit().putString("lk_cache", "{\"l_boottype\":\"u\",\"l_mcf\":2}")
                .putLong("lk_boot_time", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)).commit();
        visit();
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(l -> l.msg.startsWith("logEvent light_house_event") && l.msg.contains("l_mcf=2")));
        SessionTracker.instance.recordBootType("fcm");
        // After the day's stats are sent the cache starts over, so one recorded boot leaves l_mcf
        // at 1. The message argument shows the cache if the check fails.
        assertTrue(lighthouse.getString("lk_cache", ""), lighthouse.getString("lk_cache", "").contains("\"l_mcf\":1"));
    }

    private void visit() {
        // setup followed by pause and stop runs one full show-and-hide cycle through the tracker's
        // lifecycle callbacks.
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
    }

    private static long adjust(String event) {
        // Counts only trackEvent lines that contain the given text anywhere in the message.
        return ShadowLog.getLogsForTag("Adjust").stream().filter(l -> l.msg.startsWith("trackEvent") && l.msg.contains(event)).count();
    }
}
