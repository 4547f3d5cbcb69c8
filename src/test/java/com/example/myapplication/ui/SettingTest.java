/*
 * Robolectric tests of SettingActivity's rows: the language picker, the rate dialog and widget
 * pinning. Each is checked through saved preferences, the intent it starts or the dialog's state.
 * A helper builds the settings screen and idles once. The widget test then builds the widget's
 * views through ShadowAppWidgetManager and clicks each of its buttons in turn.
 */
package com.example.myapplication.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import app.util.AppPrefs;
import com.example.myapplication.R;
import com.example.myapplication.TestHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 26-28: settings rows, rating and the home-screen widget. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingTest {
    /**
     * The test's one application, used for preferences, resources and started intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestHost.startProviders();
    }

    private SettingActivity settings() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestHost.idle();
        return activity;
    }

    @Test
    public void languageRowChangesTheLanguageAndRestarts() {
        // Marks the first-run language guide as done before the picker is opened from settings.
        AppPrefs.putBoolean("IS_GUIDE_LANG", false);
        SettingActivity activity = settings();
        activity.getBinding().layoutLanguage.performClick();
        Activity lang = TestHost.top(activity);
        ((View) TestHost.find(lang, "中文").getParent()).performClick();
        lang.findViewById(R.id.tv_confirm).performClick();
        // The choice is stored under key_language in language_setting and applied at once to the
        // app's configuration locale.
        assertEquals("zh", app.getSharedPreferences("language_setting", 0).getString("key_language", ""));
        assertEquals("zh", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Confirming restarts the app at LoadingActivity and finishes the picker.
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(lang.isFinishing());
    }

    @Test
    public void rateByMailMarksRatedAndTheDialogWaitsADay() {
        SettingActivity activity = settings();
        activity.getBinding().layoutRateUs.performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        // With the dialog record cleared, starting ScanResultActivity must show no rate dialog,
        // since one was just shown and it waits a day before showing again.
        ShadowDialog.reset();
        Robolectric.buildActivity(ScanResultActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());

        // Choosing mail closes the dialog, stores IS_RATE as true and starts a mailto intent to
        // R.string.rate_email.
        rate.findViewById(R.id.emailNowText).performClick();
        assertFalse(rate.isShowing());
        assertTrue(AppPrefs.getPrefs().getBoolean("IS_RATE", false));
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals("mailto:" + app.getString(R.string.rate_email), mail.getDataString());
    }

    @Test
    public void starsWithoutThePlayStoreCloseTheDialogUnrated() {
        settings().getBinding().layoutRateUs.performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        // rate2 is a star choice; with no Play Store to open, the dialog closes and IS_RATE stays
        // false.
        rate.findViewById(R.id.rate2).performClick();
        TestHost.idle();
        assertFalse(rate.isShowing());
        assertFalse(AppPrefs.getPrefs().getBoolean("IS_RATE", false));
    }

    @Test
    public void widgetButtonsOpenTheLoadingScreenWithTheirAction() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The shadow reports pinning as supported before the widget row is clicked.
        widgets.setRequestPinAppWidgetSupported(true);
        settings().getBinding().layoutWidget.performClick();

        // Inflates layout_widget_view for LaunchWidget, as a launcher would.
        View widget = widgets.getViewFor(widgets.createWidget(LaunchWidget.class, R.layout.layout_widget_view));
        String[][] buttons = {{"llSearch", "WIDGET_ACTION_SEARCH"}, {"llScan", "WIDGET_ACTION_SCAN"},
                {"llDocs", "WIDGET_ACTION_WORD"}, {"llPdf", "WIDGET_ACTION_PDF"},
                {"llExcel", "WIDGET_ACTION_EXCEL"}, {"llPpt", "WIDGET_ACTION_PPT"}};
        // Each pair holds a view id name and the NOTIFY_ACTION its click must carry. Ids are
        // looked up by name with getIdentifier, and every click must start LoadingActivity.
        for (String[] button : buttons) {
            widget.findViewById(app.getResources().getIdentifier(button[0], "id", app.getPackageName())).performClick();
            Intent sent = shadowOf(app).getNextStartedActivity();
            assertEquals(LoadingActivity.class.getName(), sent.getComponent().getClassName());
            assertEquals(button[1], sent.getStringExtra("NOTIFY_ACTION"));
        }
    }
}
