/*
 * Drives LifecycleCatcher directly by handing it process lifecycle events, then reads the started
 * activities and posted notifications from Robolectric's shadows. Each test first builds an
 * activity so the catcher has a screen in front, then clears the start queue so that only starts
 * caused by the events are checked. The static skipResume flag is seen by every test, so it is
 * reset before each one.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.example.myapplication.ui.LoadingActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Job 32: back from the background the app reopens the splash once, but not while skipResume is set or over an ad. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleCatcherTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own catcher and its
     * own state.
     */
    private final LifecycleCatcher catcher = new LifecycleCatcher();
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        // skipResume is static: a test that leaves it true would stop the next test's splash.
        LifecycleCatcher.skipResume = false;
    }

    @Test
    public void backFromBackgroundReopensTheSplashOnce() {
        Robolectric.buildActivity(Activity.class).setup();
        // Building the activity may queue starts of its own; clearing them leaves only starts
        // caused by the events below.
        app.clearNextStartedActivities();
        event(Lifecycle.Event.ON_STOP);
        // In the background the app posts its notification.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(101));
        event(Lifecycle.Event.ON_START);
        event(Lifecycle.Event.ON_RESUME);
        assertEquals(LoadingActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // A second resume with no stop in between must start nothing, which is the "once" rule.
        event(Lifecycle.Event.ON_RESUME);
        assertNull(app.getNextStartedActivity());
        // A screen that asked to skip the next return (e.g. it opened a system page) gets no splash.
        LifecycleCatcher.skipResume = true;
        // With skipResume set, a full stop and resume cycle ends with no splash start.
        event(Lifecycle.Event.ON_STOP);
        event(Lifecycle.Event.ON_RESUME);
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void noSplashOverAnAd() {
        // The screen in front is the ad activity, so a return must leave it there and start
        // nothing.
        Robolectric.buildActivity(AppLovinFullscreenActivity.class).setup();
        app.clearNextStartedActivities();
        event(Lifecycle.Event.ON_STOP);
        event(Lifecycle.Event.ON_RESUME);
        assertNull(app.getNextStartedActivity());
    }

    /**
     * Hands the event to the catcher with the real process owner, as the framework would, without
     * changing the process's own lifecycle state.
     */
    private void event(Lifecycle.Event e) {
        catcher.onStateChanged(ProcessLifecycleOwner.get(), e);
    }
}
