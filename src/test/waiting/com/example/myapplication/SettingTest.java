package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import app.util.AppPrefs;
import com.example.myapplication.ui.LaunchWidget;
import com.example.myapplication.ui.ScanResultActivity;
import com.example.myapplication.ui.SettingActivity;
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
    public void languageRowChangesTheLanguage() {
        SettingActivity activity = settings();
        activity.getBinding().layoutLanguage.performClick();
        android.app.Activity lang = TestHost.top(activity);
        assertEquals("LangActivity", lang.getClass().getSimpleName());
        TestHost.find(lang, "Français").performClick();
        TestHost.idle();
        assertEquals("fr", app.getSharedPreferences("language_setting", 0).getString("key_language", ""));
    }

    @Test
    public void rateByMailMarksRatedAndIsNotOfferedAgain() {
        SettingActivity activity = settings();
        activity.getBinding().layoutRateUs.performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.rate2).performClick();
        TestHost.idle();
        assertFalse(rate.isShowing());
        assertFalse(AppPrefs.getPrefs().getBoolean("IS_RATE", true));
        ShadowDialog.reset();
        Robolectric.buildActivity(ScanResultActivity.class).setup();
        assertEquals(null, ShadowDialog.getLatestDialog());

        activity.getBinding().layoutRateUs.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.emailNowText).performClick();
        assertTrue(AppPrefs.getPrefs().getBoolean("IS_RATE", false));
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals("mailto:" + app.getString(R.string.rate_email), mail.getDataString());

        AppPrefs.putLong("LAST_SHOW_RATE_TIME", 0);
        ShadowDialog.reset();
        Robolectric.buildActivity(ScanResultActivity.class).setup();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void widgetRowAsksToPinAndEachButtonReachesItsPlace() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgets.setRequestPinAppWidgetSupported(true);
        settings().getBinding().layoutWidget.performClick();

        int id = widgets.createWidget(LaunchWidget.class, R.layout.layout_widget_view);
        View widget = widgets.getViewFor(id);
        String[][] buttons = {{"llSearch", "WIDGET_ACTION_SEARCH"}, {"llScan", "WIDGET_ACTION_SCAN"},
                {"llDocs", "WIDGET_ACTION_WORD"}, {"llPdf", "WIDGET_ACTION_PDF"},
                {"llExcel", "WIDGET_ACTION_EXCEL"}, {"llPpt", "WIDGET_ACTION_PPT"}};
        for (String[] button : buttons) {
            widget.findViewById(app.getResources().getIdentifier(button[0], "id", app.getPackageName())).performClick();
            Intent sent = shadowOf(app).getNextStartedActivity();
            assertEquals("LoadingActivity", sent.getComponent().getShortClassName().replace(".ui.", ""));
            assertEquals(button[1], sent.getStringExtra("NOTIFY_ACTION"));
        }
    }
}
