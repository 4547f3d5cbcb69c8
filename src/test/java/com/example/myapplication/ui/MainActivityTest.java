/*
 * Tests the home shell and its Tools page. Each test starts from a home screen built directly,
 * without the splash, with all-files access on, the cached attribution reset and the start queue
 * cleared, so only starts caused by the test itself are seen. Tabs are reached through the view
 * binding's rows, and what the back key does depends on the attribution stored under ATTR_INFO.
 */
package com.example.myapplication.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;
import app.binding.BaseViewPagerBinding;
import app.clicks.NativeAdDialog;
import app.jsonstore.AttributionChecker;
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
import org.robolectric.shadows.ShadowDialog;

/** Job 7 (home shell) and job 9 (Tools page). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void setUp() {
        TestHost.startProviders();
        TestHost.allFilesAccess(true);
        // cachedNonOrganic is static; it is cleared so a value from another test does not carry
        // over.
        AttributionChecker.cachedNonOrganic = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.idle();
        // Starts made while the home was building are dropped here.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void aTabSwitchesThePageAndIsHighlighted() {
        BaseViewPagerBinding binding = (BaseViewPagerBinding) main.getBinding();
        // The third row selects page index 2, as pages are counted from zero.
        binding.thirdRow.performClick();
        TestHost.idle();
        assertEquals(2, binding.pager.getCurrentItem());
        // Each row's label is found by its "text" tag; colors are compared as resolved from
        // resources, for both the selected row and an unselected one.
        TextView label = binding.thirdRow.findViewWithTag("text");
        assertEquals(main.getColor(R.color.tab_text_selected), label.getCurrentTextColor());
        assertEquals(main.getColor(R.color.tab_text_normal), ((TextView) binding.firstRow.findViewWithTag("text")).getCurrentTextColor());
    }

    @Test
    public void toolsImportDocumentsOpensTheScan() {
        ((BaseViewPagerBinding) main.getBinding()).fourthRow.performClick();
        TestHost.idle();
        TestHost.find(main, "layoutImport").performClick();
        TestHost.idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScanFileActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backGoesToTheLauncherForAnOrganicInstall() {
        // Only the key-down event is sent, and it is enough to trigger the back handling.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // With no attribution stored, back starts the launcher's home screen instead of showing a
        // dialog.
        assertTrue(next.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void backShowsTheExitDialogForAnAdInstall() {
        // An attribution with utm_source=ads marks an ad install; the cached value was cleared in
        // setUp, so this one takes effect.
        AppPrefs.putString("ATTR_INFO", "utm_source=ads&utm_medium=cpc");
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestHost.idle();
        // The exit dialog is expected to be a NativeAdDialog that is already showing.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof NativeAdDialog && shown.isShowing());
    }
}
