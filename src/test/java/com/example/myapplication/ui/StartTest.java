package com.example.myapplication.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import app.util.AppPrefs;
import com.example.myapplication.R;
import com.example.myapplication.TestHost;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 1-5: the start, the language screen and the storage guide on a first run, and a later start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestHost.startProviders();
    }

    /** Launches LoadingActivity, waits for the splash ad and closes it; returns the screen it led to. */
    static Activity start(Intent intent) {
        Activity loading = Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
        TestHost.idle();
        Activity shown = TestHost.top(loading);
        View ad = TestHost.find(shown, "Ad");
        if (ad == null) return shown;
        ad.performClick();
        TestHost.idle();
        return TestHost.top(shown);
    }

    private void allFilesAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), mode);
    }

    private List<String> started() {
        List<String> names = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; )
            names.add(i.getComponent() != null ? i.getComponent().getShortClassName() : i.getAction());
        return names;
    }

    @Test
    public void firstRunGoesThroughLanguageAndStorageGuideToTheScan() {
        Activity lang = start(new Intent(app, LoadingActivity.class));
        assertTrue(lang instanceof LangActivity);
        ((View) TestHost.find(lang, "English").getParent()).performClick();
        lang.findViewById(R.id.tv_confirm).performClick();
        assertFalse(AppPrefs.getPrefs().getBoolean("IS_GUIDE_LANG", true));
        Activity guide = TestHost.top(lang);
        assertTrue(guide instanceof PermissionActivity);

        allFilesAccess(AppOpsManager.MODE_IGNORED);
        guide.findViewById(R.id.tv_confirm).performClick();
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        TestHost.idle();
        assertEquals(List.of(".ui.ScanFileActivity", ".ui.FileGuideActivity",
                "android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION"), started());
        assertFalse(AppPrefs.getPrefs().getBoolean("IS_GUIDE", true));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void laterStartGoesHomeWithTheWidgetAction() {
        AppPrefs.putBoolean("IS_GUIDE_LANG", false);
        AppPrefs.putBoolean("IS_GUIDE", false);
        Activity main = start(new Intent(app, LoadingActivity.class).putExtra("NOTIFY_ACTION", "WIDGET_ACTION_SEARCH"));
        assertTrue(main instanceof SearchActivity);
    }
}
