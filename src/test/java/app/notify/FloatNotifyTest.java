/*
 * Checks the floating notification posted under id 101: which trigger yields which action, and the
 * gate that holds a post back. setUp clears the app prefs, dates the install a day back, turns
 * showNotify on, clears the paid flag and sets the zone so the clock reads noon. tearDown puts the
 * zone back. posted() reads the notification, then clears it and the stored show times, so each
 * check starts with no earlier show unless the test writes one with shownAgo. show() posts through
 * NotificationHelper.buildRemoteViews directly, which tests the gate without any trigger.
 */
package app.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.jsonstore.MediaFileObserver;
import app.jsonstore.MediaWatcher;
import app.jsonstore.NotifyViews;
import app.util.AppPrefs;
import bean.NotifyData;
import com.example.light.components.FcmService;
import com.example.myapplication.LifecycleCatcher;
import com.example.myapplication.R;
import com.example.myapplication.TestHost;
import com.example.myapplication.receiver.EndReceiver;
import com.example.myapplication.utils.MyHouse;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;
import notify.AttributionCache;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNotificationManager;
import status.StatusHolder;

/** Job 29: each trigger posts its float notification (id 101) with the app in the background; the gate's rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FloatNotifyTest {
    /**
     * One minute in milliseconds.
     */
    private static final long MIN = 60_000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private final TimeZone zone = TimeZone.getDefault();
    private NotificationManager manager;
    private ShadowNotificationManager nm;

    @Before
    public void setUp() {
        TestHost.startProviders();
        manager = app.getSystemService(NotificationManager.class);
        nm = shadowOf(manager);
        AppPrefs.getPrefs().edit().clear().commit();
        // A day-old install is well past the five-minute wait, so that rule does not block the
        // other checks.
        NotificationHelper.firstInstallTime = System.currentTimeMillis() - 24 * 60 * MIN;
        AttributionCache.INSTANCE.setNonOrganic(null);
        LifecycleCatcher.showNotify = true;
        // Noon lies inside the nine-to-midnight window for timer notifications.
        hourIs(12);
    }

    @After
    public void tearDown() {
        StatusHolder.INSTANCE.update(1);
        // hourIs changes the JVM-wide default zone, which would otherwise leak into later tests.
        TimeZone.setDefault(zone);
    }

    private static void hourIs(int hour) {
        int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Picks a GMT offset that makes local time read the given hour; the result always lies in
        // -12..11. For hour 12 at 05 UTC: (12 - 5 + 36) % 24 - 12 = 7, giving GMT+07:00. For hour
        // 3 at 20 UTC the result is also 7, and 20 + 7 lands on 03 the next day.
        int offset = (hour - utc + 36) % 24 - 12;
        // %+03d gives a signed two-digit hour such as +07 or -05, the form GMT zone ids take.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    /** The action of the float notification showing, after clearing it and the show times; null if none. */
    private String posted() {
        Notification n = nm.getNotification(101);
        manager.cancelAll();
        String paid = AppPrefs.getStringPref("ATTR_INFO");
        // Clearing all prefs drops the stored show times, so the next post is not held back by
        // spacing. ATTR_INFO is put back so that a paid install stays paid.
        AppPrefs.getPrefs().edit().clear().putString("ATTR_INFO", paid).commit();
        // The action is read from the intent saved inside the notification's PendingIntent.
        return n == null ? null : shadowOf(n.contentIntent).getSavedIntent().getStringExtra("NOTIFY_ACTION");
    }

    private String show(String action) {
        NotificationHelper.buildRemoteViews(app, new NotifyData(action,
                NotifyViews.createActionIntent(NotifyViews.INSTANCE, app, action, null, null, 12), "title", "text", "open"));
        return posted();
    }

    private void shownAgo(String key, long ms) {
        // Stores a show time ms in the past under key; the next posted() clears it again.
        AppPrefs.getPrefs().edit().putLong(key, System.currentTimeMillis() - ms).commit();
    }

    @Test
    public void eachTriggerPostsItsNotification() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        // With an activity set up, sending ON_STOP posts the background notification.
        new LifecycleCatcher().onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP);
        assertEquals("NOTIFY_ACTION_APP_BACKGROUND", posted());
        NotifyReceiver receiver = new NotifyReceiver();
        // A close-system-dialogs broadcast with reason homekey counts as the home key.
        receiver.onReceive(app, new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        assertEquals("NOTIFY_ACTION_HOME", posted());
        receiver.onReceive(app, new Intent(Intent.ACTION_USER_PRESENT));
        // The unlock notification is posted after a delay, so the main looper is advanced two
        // seconds to let it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("NOTIFY_ACTION_UNLOCK", posted());
        MyHouse.INSTANCE.onKeepWorking(true, false);
        assertEquals("NOTIFY_ACTION_TIMING", posted());
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("google.delivered_priority", "normal");
        Robolectric.buildService(FcmService.class, push).create().startCommand(0, 1);
        // A push with normal priority posts nothing.
        assertNull(posted());
        // putExtra changes push in place, so this start sends the same intent with priority high.
        Robolectric.buildService(FcmService.class, push.putExtra("google.delivered_priority", "high")).create().startCommand(0, 2);
        assertEquals("NOTIFY_ACTION_FCM", posted());

        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        dir.mkdirs();
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            doc.save(new File(dir, "report.pdf"));
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "photo.jpg"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Calling onEvent directly stands in for the system reporting a finished write.
        MediaFileObserver observer = new MediaFileObserver(dir, MediaWatcher.INSTANCE, app);
        observer.onEvent(FileObserver.CLOSE_WRITE, "report.pdf");
        assertEquals("NOTIFY_ACTION_FILE", posted());
        observer.onEvent(FileObserver.CLOSE_WRITE, "photo.jpg");
        // A JPEG goes out as a picture, while the PDF went out as a file.
        assertEquals("NOTIFY_ACTION_PICTURE", posted());
    }

    @Test
    public void noFloatInForegroundLandscapeLockedOrTheFirstFiveMinutes() {
        LifecycleCatcher.showNotify = false;
        // With showNotify false, even an otherwise allowed home float is refused.
        assertNull(show("NOTIFY_ACTION_HOME"));
        LifecycleCatcher.showNotify = true;
        // +land switches the configuration to landscape, and +port below switches it back before
        // the next check.
        RuntimeEnvironment.setQualifiers("+land");
        assertNull(show("NOTIFY_ACTION_HOME"));
        RuntimeEnvironment.setQualifiers("+port");
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        assertNull(show("NOTIFY_ACTION_HOME"));
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(false);
        // Four minutes after install is refused even for FCM, while six minutes is allowed, so the
        // limit lies between them.
        NotificationHelper.firstInstallTime = System.currentTimeMillis() - 4 * MIN;
        assertNull(show("NOTIFY_ACTION_FCM"));
        NotificationHelper.firstInstallTime = System.currentTimeMillis() - 6 * MIN;
        assertEquals("NOTIFY_ACTION_HOME", show("NOTIFY_ACTION_HOME"));
    }

    @Test
    public void organicInstallsWaitAnHourAfterAnyShowButFcm() {
        // For an organic install, an unlock shown 50 minutes ago holds back the home float.
        shownAgo("LAST_UNLOCK_SHOW_TIME", 50 * MIN);
        assertNull(show("NOTIFY_ACTION_HOME"));
        shownAgo("LAST_UNLOCK_SHOW_TIME", 50 * MIN);
        // FCM passes the same 50-minute-old show.
        assertEquals("NOTIFY_ACTION_FCM", show("NOTIFY_ACTION_FCM"));
        // A show 61 minutes back is past the hour, so the home float goes out.
        shownAgo("LAST_TIMING_SHOW_TIME", 61 * MIN);
        assertEquals("NOTIFY_ACTION_HOME", show("NOTIFY_ACTION_HOME"));
    }

    @Test
    public void paidInstallsSpaceEachKind() {
        // utm_medium=cpc marks this install as paid.
        AppPrefs.getPrefs().edit().putString("ATTR_INFO", "utm_source=ads&utm_medium=cpc").commit();
        // A float shown 40 seconds ago blocks the next one.
        shownAgo("LAST_FLOAT_SHOW_TIME", 40_000L);
        assertNull(show("NOTIFY_ACTION_HOME"));
        // An unlock shown 10 minutes ago blocks another unlock but not a home float.
        shownAgo("LAST_UNLOCK_SHOW_TIME", 10 * MIN);
        assertNull(show("NOTIFY_ACTION_UNLOCK"));
        shownAgo("LAST_UNLOCK_SHOW_TIME", 10 * MIN);
        assertEquals("NOTIFY_ACTION_HOME", show("NOTIFY_ACTION_HOME"));
        // A timer float shown 50 minutes ago still blocks the next timer float.
        shownAgo("LAST_TIMING_SHOW_TIME", 50 * MIN);
        assertNull(show("NOTIFY_ACTION_TIMING"));
    }

    @Test
    public void timerNotificationsOnlyFromNineToMidnight() {
        // At 3 o'clock timer notifications are refused, while home ones still pass.
        hourIs(3);
        assertNull(show("NOTIFY_ACTION_TIMING"));
        assertEquals("NOTIFY_ACTION_HOME", show("NOTIFY_ACTION_HOME"));
    }

    @Test
    public void theLargeLayoutIsTheExpandedView() {
        NotificationHelper.buildRemoteViews(app, new NotifyData("NOTIFY_ACTION_HOME",
                NotifyViews.createActionIntent(NotifyViews.INSTANCE, app, "NOTIFY_ACTION_HOME", null, null, 12), "title", "text", "open"));
        assertEquals(R.layout.float_large_layout, nm.getNotification(101).bigContentView.getLayoutId());
    }

    @Test
    public void repeatsComeSilentlyUntilEndReceiverEndsThem() throws Exception {
        NotificationHelper.buildRemoteViews(app, new NotifyData("NOTIFY_ACTION_HOME",
                NotifyViews.createActionIntent(NotifyViews.INSTANCE, app, "NOTIFY_ACTION_HOME", null, null, 12), "title", "text", "open"));
        // The test waits in real time; by 4.5 s the notification has been posted again on the
        // silent channel.
        Thread.sleep(4500);
        assertEquals("notify_float_silent_channel_id", nm.getNotification(101).getChannelId());
        new EndReceiver().onReceive(app, new Intent("ACTION_STOP_NOTIFY"));
        // Cancelling after the stop checks that nothing posts the notification a second time.
        manager.cancelAll();
        Thread.sleep(4500);
        assertNull(nm.getNotification(101));
    }
}
