/*
 * Tests the home camera button through the full start path. home() runs the splash, steps past a
 * splash ad if one appears, and builds the home screen from the intent the splash started. What a
 * tap on ivCamera starts depends on the permission state: the camera when CAMERA is granted, the
 * in-app gallery or the system picker when HAD_REQUEST_CAMERA is set and the permission is
 * missing. setUp clears the prefs and sets both guide flags to false, so the splash goes straight
 * on to home.
 */
package com.example.myapplication.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.TextView;
import app.util.AppPrefs;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.example.myapplication.TestHost;
import java.io.File;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Job 16: the home camera button by the state of the camera permission; three pictures, confirmed in the preview, reach the edit screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraScanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestHost.startProviders();
        // With both guide flags false, no guide screens come between the splash and home.
        AppPrefs.getPrefs().edit().clear().putBoolean("IS_GUIDE_LANG", false).putBoolean("IS_GUIDE", false).commit();
    }

    /** The start from the intent given (launcher, widget, notification) past the splash ad, if one is loaded: the home screen. */
    static MainActivity home(Intent start) {
        Robolectric.buildActivity(LoadingActivity.class, start).setup();
        TestHost.idle();
        // The splash's follow-up start is read once, after idle.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The splash ad, started on the context it was loaded with (an earlier test's when the ad is kept from it).
        if (next == null || next.getComponent().getClassName().equals(AppLovinFullscreenActivity.class.getName())) {
            Activity ad = Robolectric.buildActivity(AppLovinFullscreenActivity.class, next).setup().get();
            TestHost.find(ad, "Ad").performClick();
            TestHost.idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // Any screen other than home fails the test here.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestHost.idle();
        return home;
    }

    private Activity tapCamera() {
        // A plain launcher start with no extras.
        Activity main = home(new Intent(app, LoadingActivity.class));
        TestHost.find(main, "ivCamera").performClick();
        TestHost.idle();
        return main;
    }

    @Test
    public void threePicturesReachTheEditScreen() {
        // Granting before the tap makes the home open the camera directly.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        Activity camera = TestHost.top(tapCamera());
        assertTrue(camera instanceof CameraActivity);
        // Three shutter presses, each followed by idle, so the page counter is expected to read
        // "3".
        for (int i = 0; i < 3; i++) {
            TestHost.find(camera, "ivShutter").performClick();
            TestHost.idle();
        }
        assertEquals("3", ((TextView) TestHost.find(camera, "tvPage")).getText().toString());
        TestHost.find(camera, "ivFlash").performClick();
        TestHost.idle();
        // In CameraX a torch state of 1 is TorchState.ON, so the flash button turned the torch on.
        assertEquals(Integer.valueOf(1), ((CameraActivity) camera).camera.getCameraInfo().getTorchState().getValue());
        TestHost.find(camera, "ivGallery").performClick();
        // ivGallery starts the preview with the three picture paths under image_url.
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(3, asked.getStringArrayListExtra("image_url").size());
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, asked).setup().get();
        preview.getBinding().btnConfirm.performClick();
        // The preview is built separately, so its result code and intent are handed back to the
        // camera by hand, as the system would deliver them.
        shadowOf(camera).receiveResult(asked, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        TestHost.idle();
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), edit.getComponent().getClassName());
        List<String> paths = edit.getStringArrayListExtra("image_url");
        assertEquals(3, paths.size());
        // Each path must point to a non-empty file placed directly in the app's cache directory.
        for (String p : paths) assertTrue(p, new File(p).length() > 0 && new File(p).getParentFile().equals(app.getCacheDir()));
        // After handing the pictures on, the camera screen finishes itself.
        assertTrue(camera.isFinishing());
    }

    @Test
    public void theWidgetScanAsksFirstAndAGrantOpensTheCamera() {
        // The widget's scan extra goes through the splash to home, which asks for the camera
        // permission instead of opening the camera.
        Activity main = home(new Intent(app, LoadingActivity.class).putExtra("NOTIFY_ACTION", "WIDGET_ACTION_SCAN"));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals("android.permission.CAMERA", asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        // Result 0 is PackageManager.PERMISSION_GRANTED; the grant on the shadow app makes any
        // later permission check agree with it.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
        TestHost.idle();
        assertTrue(TestHost.top(main) instanceof CameraActivity);
    }

    @Test
    public void refusedForGoodOpensTheGalleryWithStorageAccess() {
        // HAD_REQUEST_CAMERA is set and CAMERA is not granted, which is the "refused for good"
        // case.
        AppPrefs.getPrefs().edit().putBoolean("HAD_REQUEST_CAMERA", true).commit();
        assertTrue(TestHost.top(tapCamera()) instanceof AllPhotoActivity);
    }

    @Test
    public void refusedForGoodWithoutStorageOpensTheSystemPicker() {
        AppPrefs.getPrefs().edit().putBoolean("HAD_REQUEST_CAMERA", true).commit();
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "com.android.documentsui";
        picker.activityInfo.name = "Picker";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("android.intent.action.GET_CONTENT").setType("image/*"), picker);
        // With all-files access off, the tap is expected to fall to the system picker rather than
        // the in-app gallery.
        TestHost.allFilesAccess(false);
        tapCamera();
        // The picker intent names no component, so it is checked by its action.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("android.intent.action.GET_CONTENT", next.getAction());
    }
}
