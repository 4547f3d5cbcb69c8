/*
 * Robolectric tests of the app's entry path. LoadingActivity picks the first screen from the guide
 * flags in AppPrefs, and the language, storage-permission, file-guide and notification screens
 * each start the next. The start helper launches the loading screen; if a splash ad view is found,
 * it clicks it and returns the screen after it. Started intents are taken from the shadow
 * application in the order the screens fire them, so each test reads them in that order.
 */
package com.example.myapplication.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import app.util.AppPrefs;
import com.example.myapplication.R;
import com.example.myapplication.TestHost;
import com.example.myapplication.utils.PermissionHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNotificationManager;

/** Jobs 1-6 and 35: the start, the language screen (with its ad), the storage and notification guides, a later start, back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestHost.startProviders();
    }

    /** Launches LoadingActivity, waits for the splash ad and closes it if one shows; returns the next screen. */
    private static Activity start(Intent intent) {
        Activity loading = Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
        TestHost.idle();
        Activity shown = TestHost.top(loading);
        // The ad is found by the text "Ad"; if none shows, the top screen is already the next one.
        View ad = TestHost.find(shown, "Ad");
        if (ad == null) return shown;
        ad.performClick();
        TestHost.idle();
        return TestHost.top(shown);
    }

    @Test
    public void firstRunGoesThroughLanguageAndStorageGuideToTheScan() {
        Activity lang = start(new Intent(app, LoadingActivity.class));
        assertTrue(lang instanceof LangActivity);
        // The language screen's adContainer holds exactly one child, the loaded ad.
        assertEquals(1, ((ViewGroup) lang.findViewById(R.id.adContainer)).getChildCount());
        ((View) TestHost.find(lang, "English").getParent()).performClick();
        lang.findViewById(R.id.tv_confirm).performClick();
        // Confirming a language sets IS_GUIDE_LANG to false, so later starts skip this screen.
        assertFalse(AppPrefs.getPrefs().getBoolean("IS_GUIDE_LANG", true));
        Activity guide = TestHost.top(lang);
        assertTrue(guide instanceof PermissionActivity);

        // Access is denied when the guide is confirmed, so it asks for all-files access, and
        // granted before idling, so the guide then moves on to the scan.
        TestHost.allFilesAccess(false);
        guide.findViewById(R.id.tv_confirm).performClick();
        TestHost.allFilesAccess(true);
        TestHost.idle();
        // Three intents come out in this order: the scan screen, the overlay guide, then the
        // all-files access settings page.
        Intent scan = shadowOf(app).getNextStartedActivity();
        Intent overlay = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(ScanFileActivity.class.getName(), scan.getComponent().getClassName());
        // The scan is told it comes from the guide, and IS_GUIDE is cleared.
        assertTrue(scan.getBundleExtra("intent_bundle_key").getBoolean("guide"));
        assertFalse(AppPrefs.getPrefs().getBoolean("IS_GUIDE", true));
        assertTrue(guide.isFinishing());

        // The overlay intent builds FileGuideActivity as it is; a tap on its root closes it and
        // records the guide as shown.
        FileGuideActivity fileGuide = Robolectric.buildActivity(FileGuideActivity.class, overlay).setup().get();
        fileGuide.getBinding().rootLayout.performClick();
        assertTrue(fileGuide.isFinishing());
        assertTrue(PermissionHelper.Companion.getGuideShown());
    }

    @Test
    public void laterStartGoesHomeWithTheWidgetAction() {
        // Both guide flags false make this a later start.
        AppPrefs.putBoolean("IS_GUIDE_LANG", false);
        AppPrefs.putBoolean("IS_GUIDE", false);
        // The widget's search action sends the start straight to SearchActivity.
        Activity main = start(new Intent(app, LoadingActivity.class).putExtra("NOTIFY_ACTION", "WIDGET_ACTION_SEARCH"));
        assertTrue(main instanceof SearchActivity);
    }

    @Test
    public void notificationGuideOpensTheSettingsAndGoesHomeOnceTheyAreOn() {
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        notifications.setNotificationsEnabled(false);
        // With notifications off, confirming opens the app's notification settings.
        ActivityController<NoNotifyActivity> guide = Robolectric.buildActivity(NoNotifyActivity.class).setup();
        guide.get().findViewById(R.id.tv_confirm).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // Pausing and stopping, then enabling notifications and restarting, is how the user
        // returns from settings; on resume the guide sees them on, starts MainActivity and
        // finishes.
        guide.pause().stop();
        TestHost.idle();
        notifications.setNotificationsEnabled(true);
        guide.restart().resume();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.get().isFinishing());
    }

    @Test
    public void backKeyAndBackViewRunTheScreensBackAction() {
        Activity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // Back on the loading screen is ignored, while goBack in settings finishes that screen.
        loading.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(loading.isFinishing());
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.goBack).performClick();
        assertTrue(settings.isFinishing());
    }
}
