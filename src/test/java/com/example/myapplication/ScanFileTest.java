/*
 * Checks the scan screen and the folder watcher against the fake DeviceMediaStore: files are
 * written to shared storage and also registered with the store, because the scan finds them
 * through it. Each test first resets the app through TestHost.startProviders, installs the store
 * and grants all-files access. Results are read back from the Room DAO through a blocking
 * coroutine, after TestHost.idle has let the background work finish.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;
import android.os.FileObserver;
import app.jsonstore.MediaFileObserver;
import app.jsonstore.MediaWatcher;
import app.file.FileTotalBean;
import app.util.AppPrefs;
import com.example.myapplication.room.RoomBase;
import com.example.myapplication.ui.ScanFileActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 24: the scan screen extracts the sample once and indexes the device's documents by type. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DeviceMediaStore.Scanner.class)
public class ScanFileTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestHost.startProviders();
        DeviceMediaStore.install();
        TestHost.allFilesAccess(true);
    }

    /**
     * runBlocking runs the suspend DAO call on the test thread and returns only when the query has
     * finished; the second lambda argument is the continuation the suspend call needs.
     */
    private List<FileTotalBean> indexed(int type) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> RoomBase.lazyDatabase.getValue().getDao().getAllFiles(type, c));
    }

    @Test
    public void extractsTheSampleOnceAndIndexesTheDevice() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // One file per extension, each holding its own name as content; with these nine, types 1
        // to 3 are expected to hold two files each and types 4 and 5 one each.
        String[] names = {"a.pdf", "b.doc", "c.docx", "d.xls", "e.csv", "f.pptx", "g.txt", "h.jpg", "i.zip"};
        for (String name : names) {
            File f = new File(downloads, name);
            Files.write(f.toPath(), name.getBytes("UTF-8"));
            DeviceMediaStore.put(f);
        }

        // setup runs the screen up to resumed; the idle that follows lets the sample extraction
        // and the scan complete before anything is asserted.
        Robolectric.buildActivity(ScanFileActivity.class).setup();
        TestHost.idle();

        // The sample lives in a folder named after the trimmed app name under the public Documents
        // directory.
        File sample = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                app.getString(R.string.app_name).trim() + "/Sample.pdf");
        assertTrue(sample.exists());
        assertTrue(AppPrefs.getPrefs().getBoolean("HAD_GENERATE_DEFAULT_FILE", false));
        assertEquals(2, indexed(1).size());
        assertEquals(2, indexed(2).size());
        assertEquals(2, indexed(3).size());
        assertEquals(1, indexed(4).size());
        assertEquals(1, indexed(5).size());
        // Three entries are expected in the NEW_FILE_LIST set after the scan; a null set would
        // fail here with a NullPointerException.
        assertEquals(3, AppPrefs.getPrefs().getStringSet("NEW_FILE_LIST", null).size());

        // With the sample deleted and HAD_GENERATE_DEFAULT_FILE already set, a second open of the
        // screen must not write it again.
        sample.delete();
        Robolectric.buildActivity(ScanFileActivity.class).setup();
        TestHost.idle();
        assertFalse(sample.exists());
    }

    /** Job 33: a document created in a watched folder lands in the index. */
    @Test
    public void aNewFileInAWatchedFolderIsIndexed() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        dir.mkdirs();
        File f = new File(dir, "minutes.pdf");
        Files.write(f.toPath(), "pdf".getBytes("UTF-8"));
        DeviceMediaStore.put(f);

        // onEvent is called by hand with CLOSE_WRITE, the event that follows a finished write,
        // because no real file system events reach the observer here.
        new MediaFileObserver(dir, MediaWatcher.INSTANCE, app).onEvent(FileObserver.CLOSE_WRITE, "minutes.pdf");
        TestHost.idle();

        // The match is on the full path, so only the file written above counts.
        assertTrue(indexed(1).stream().anyMatch(b -> b.fileBean.filePath.equals(f.getPath())));
    }
}
