/*
 * Tests the persistent bar posted by TopHeadService and where tapped notifications lead. The bar's
 * RemoteViews are inflated into real views, so its button texts can be read in order and a button
 * clicked. Each tapped intent is then passed through CameraScanTest.home, so the splash and the
 * home screen route it as they would for a real tap. The static LifecycleCatcher.showNotify is set
 * only while the file notification is being produced, then reset.
 */
package com.example.myapplication.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;
import android.os.FileObserver;
import android.view.View;
import android.widget.FrameLayout;
import app.jsonstore.MediaFileObserver;
import app.jsonstore.MediaWatcher;
import app.notify.NotificationHelper;
import app.util.AppPrefs;
import com.example.light.components.TopHeadService;
import com.example.myapplication.LifecycleCatcher;
import com.example.myapplication.R;
import com.example.myapplication.TestHost;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowService;
import status.StatusHolder;

/** Jobs 30 and 31: the persistent bar and its buttons, a tapped notification reaching its place. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotifyActionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestHost.startProviders();
        // Both guide flags false so the splash goes straight on to home.
        AppPrefs.getPrefs().edit().clear().putBoolean("IS_GUIDE_LANG", false).putBoolean("IS_GUIDE", false).commit();
    }

    @Test
    public void theBarHasItsButtonsAndConvertOpensTheSearch() {
        // create followed by startCommand with flags 0 and start id 1; the service is expected to
        // go foreground with notification id 100.
        ShadowService service = shadowOf(Robolectric.buildService(TopHeadService.class).create().startCommand(0, 1).get());
        assertEquals(100, service.getLastForegroundNotificationId());
        Notification bar = service.getLastForegroundNotification();
        assertEquals("notify_bar_channel_id", bar.getChannelId());
        // apply inflates the RemoteViews into a real view tree; the FrameLayout is only the parent
        // it is inflated against.
        View buttons = bar.contentView.apply(app, new FrameLayout(app));
        List<String> texts = new ArrayList<>();
        TestHost.texts(buttons, texts);
        // texts walks the tree depth first, so this checks the buttons' order as well as their
        // labels.
        assertEquals(List.of("Import", "Files", "Convert", "Scan"), texts);
        // Clicking the inflated button sends its pending intent, which the shadow application
        // records as a started activity.
        buttons.findViewById(R.id.llConvert).performClick();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals("NOTIFY_ACTION_BAR_CONVERT", tap.getStringExtra("NOTIFY_ACTION"));
        CameraScanTest.home(tap);
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search is expected to open with type 2 in the bundle stored under intent_bundle_key.
        assertEquals(2, search.getBundleExtra("intent_bundle_key").getInt("type"));
    }

    @Test
    public void aRecreatedHomeDoesNotRepeatTheNotificationsAction() {
        // The tap goes straight to the home screen, with no splash in between.
        Intent tap = new Intent(app, MainActivity.class).putExtra("NOTIFY_ACTION", "NOTIFY_ACTION_BAR_CONVERT");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, tap).setup();
        assertEquals(SearchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // recreate rebuilds the screen with the same intent and its extra, so the action must not
        // start the search a second time.
        home.recreate();
        TestHost.idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theFileNotificationOpensThatFile() throws Exception {
        // The install time is set a day in the past and showNotify is turned on before the file
        // notification is produced.
        NotificationHelper.firstInstallTime = System.currentTimeMillis() - 24 * 3600_000L;
        LifecycleCatcher.showNotify = true;
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        // PDFBox writes a real one-page PDF, and try-with-resources closes the document after
        // saving.
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            doc.save(new File(dir, "report.pdf"));
        }
        // onEvent is called by hand with CLOSE_WRITE, as no real file system events reach the
        // observer in the test.
        new MediaFileObserver(dir, MediaWatcher.INSTANCE, app).onEvent(FileObserver.CLOSE_WRITE, "report.pdf");
        StatusHolder.INSTANCE.update(1);
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(101);
        // showNotify is static, so it is reset at once to keep other tests unaffected.
        LifecycleCatcher.showNotify = false;
        // The saved intent is the one the notification's PendingIntent would start when tapped.
        assertEquals("NOTIFY_ACTION_FILE", shadowOf(n.contentIntent).getSavedIntent().getStringExtra("NOTIFY_ACTION"));
        CameraScanTest.home(shadowOf(n.contentIntent).getSavedIntent());
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(PdfViewActivity.class.getName(), open.getComponent().getClassName());
        // The file may appear either in the intent's URI or in its extras, and either one passes.
        assertEquals(true, open.toUri(0).contains("report.pdf") || String.valueOf(open.getExtras()).contains("report.pdf"));
    }
}
