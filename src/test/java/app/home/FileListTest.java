/*
 * Drives the home page's file lists through the real MainActivity, on top of an in-test media
 * index. setUp writes three files into Downloads with known modification times and registers them
 * with DeviceMediaStore. It then runs the recent-files scan to completion, starts MainActivity and
 * lets its work settle. The helpers read state back: names from the adapter models, row for one
 * row's view, started for the last launched activity, inDialog for the newest dialog and db for a
 * blocking room query. Each test clicks through rows, sheets and dialogs, then checks files on
 * disk, list order, started intents or table rows.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.clicks.FileNameDialog;
import app.file.FileTotalBean;
import app.jsonstore.AttributionChecker;
import app.jsonstore.MediaFileManager;
import com.drake.brv.BindingAdapter;
import com.example.myapplication.DeviceMediaStore;
import com.example.myapplication.R;
import com.example.myapplication.TestHost;
import com.example.myapplication.room.RoomBase;
import com.example.myapplication.ui.DocViewActivity;
import com.example.myapplication.ui.MainActivity;
import com.example.myapplication.ui.PdfViewActivity;
import dao.FileDao;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 8 (lists by type, sort), 10 (open a file) and 12 (actions sheet) on the home page's lists. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DeviceMediaStore.Scanner.class, qualifiers = "w480dp-h800dp") // the phone size the start draws: the home banner leaves the list room for its rows
public class FileListTest {
    /**
     * The public Downloads folder holds the test files, and the rename and delete checks look for
     * them here on disk.
     */
    private File dir;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        TestHost.startProviders();
        TestHost.allFilesAccess(true);
        // install() clears the static file list left by an earlier test, so it must run before any
        // file is put.
        DeviceMediaStore.install();
        AttributionChecker.cachedNonOrganic = null;
        dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        // Times are given in seconds: 1000 for locked.pdf, 2000 for notes.docx and 3000 for
        // report.pdf. Newest first, this gives the order report, notes, locked.
        pdf("locked.pdf", "1234", 1000);
        Files.write(new File(dir, "notes.docx").toPath(), new byte[]{1, 2});
        // 2000_000 ms is 2000 s, which places notes.docx between the two PDFs; pdf() takes seconds
        // and scales them by 1000.
        new File(dir, "notes.docx").setLastModified(2000_000);
        DeviceMediaStore.put(new File(dir, "notes.docx"));
        pdf("report.pdf", null, 3000);
        // The scan runs blocking before MainActivity is built, so the database already holds the
        // three files when the lists first load.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> MediaFileManager.mDatabaseLazy.getValue().scanRecentFiles(c));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.idle();
        home = (HomeFragment) main.homePage.getValue();
        // Clears launches made during start-up, so started() returns only what a test's own click
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * Writes a one-page PDF and, when the password is not null, encrypts it with that password as
     * both owner and user password. It then sets the file time (seconds times 1000) and adds the
     * file to the media index.
     */
    private void pdf(String name, String password, long time) throws Exception {
        File f = new File(dir, name);
        try (PDDocument d = new PDDocument()) {
            d.addPage(new PDPage());
            if (password != null) d.protect(new StandardProtectionPolicy(password, password, new AccessPermission()));
            d.save(f);
        }
        f.setLastModified(time * 1000);
        DeviceMediaStore.put(f);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<FileTotalBean> db(Function2<Object, Continuation, Object> query) throws Exception {
        return (List<FileTotalBean>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) query);
    }

    private static FileDao dao() {
        return RoomBase.lazyDatabase.getValue().getDao();
    }

    /**
     * Reads names from the adapter's models rather than from views, so rows scrolled out of sight
     * still count. The list is found in the child fragment tagged "f" plus the tab index.
     */
    private List<String> names(int tab) {
        RecyclerView list = ((ListFragment) home.getChildFragmentManager().findFragmentByTag("f" + tab)).getBinding().recyclerList;
        List<String> names = new ArrayList<>();
        for (Object m : ((BindingAdapter) list.getAdapter()).getModels()) names.add(((FileTotalBean) m).fileBean.fileName);
        return names;
    }

    /**
     * Works only for tab 0 and for rows that are laid out. An unknown name gives index -1, so no
     * view holder is found.
     */
    private View row(String name, int viewId) {
        RecyclerView list = ((ListFragment) home.getChildFragmentManager().findFragmentByTag("f0")).getBinding().recyclerList;
        return list.findViewHolderForAdapterPosition(names(0).indexOf(name)).itemView.findViewById(viewId);
    }

    private Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View inDialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void eachTabListsItsTypeNewestFirst() {
        assertEquals(List.of("report.pdf", "notes.docx", "locked.pdf"), names(0));
        // Tab 1 holds PDFs only, so notes.docx drops out while the newest-first order stays.
        home.getBinding().tabLayout.getTabAt(1).select();
        TestHost.idle();
        assertEquals(List.of("report.pdf", "locked.pdf"), names(1));
    }

    @Test
    public void theSortSheetOrdersByName() {
        home.getView().findViewById(R.id.ivSort).performClick();
        // Confirming with op_folder selected orders the list by name, A to Z.
        inDialog(R.id.op_folder).performClick();
        inDialog(R.id.tv_confirm).performClick();
        TestHost.idle();
        assertEquals(List.of("locked.pdf", "notes.docx", "report.pdf"), names(0));
    }

    @Test
    public void aPdfOpensInTheViewerAndLandsInRecent() throws Exception {
        row("report.pdf", R.id.cl_file).performClick();
        TestHost.idle();
        Intent next = started();
        assertEquals(PdfViewActivity.class.getName(), next.getComponent().getClassName());
        // Opening the file writes it into the history table, where it comes back as the first
        // entry.
        assertEquals("report.pdf", db((s, c) -> dao().getHistoryFiles(0, c)).get(0).fileBean.fileName);
    }

    @Test
    public void aLockedPdfAsksItsPasswordFirst() {
        row("locked.pdf", R.id.cl_file).performClick();
        TestHost.idle();
        // A password-protected PDF shows a FileNameDialog for the password instead of launching
        // the viewer.
        assertTrue(ShadowDialog.getLatestDialog() instanceof FileNameDialog);
        ((EditText) inDialog(R.id.renameDialogEdit)).setText("1234");
        inDialog(R.id.tv_confirm).performClick();
        TestHost.idle();
        // The typed password travels to the viewer inside the bundle stored under
        // intent_bundle_key.
        Bundle extras = started().getBundleExtra("intent_bundle_key");
        assertEquals("1234", extras.getString("password"));
    }

    @Test
    public void anOfficeFileOpensInTheDocViewer() {
        row("notes.docx", R.id.cl_file).performClick();
        TestHost.idle();
        assertEquals(DocViewActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void renameReachesTheFileAndTheTable() {
        row("report.pdf", R.id.ivMore).performClick();
        inDialog(R.id.layout_rename).performClick();
        ((EditText) inDialog(R.id.renameDialogEdit)).setText("summary");
        inDialog(R.id.tv_confirm).performClick();
        TestHost.idle();
        assertTrue(new File(dir, "summary.pdf").exists());
        assertEquals(List.of("summary.pdf", "notes.docx", "locked.pdf"), names(0));
    }

    @Test
    public void renameOfANameWithDotsKeepsItsExtension() {
        row("report.pdf", R.id.ivMore).performClick();
        inDialog(R.id.layout_rename).performClick();
        ((EditText) inDialog(R.id.renameDialogEdit)).setText("report.v2");
        inDialog(R.id.tv_confirm).performClick();
        TestHost.idle();
        row("report.v2.pdf", R.id.ivMore).performClick();
        inDialog(R.id.layout_rename).performClick();
        assertEquals("report.v2", ((EditText) inDialog(R.id.renameDialogEdit)).getText().toString());
        assertEquals(".pdf", ((TextView) inDialog(R.id.dot_ext)).getText().toString());
    }

    @Test
    public void deleteAfterConfirmationRemovesTheFileAndItsRow() {
        row("notes.docx", R.id.ivMore).performClick();
        inDialog(R.id.layout_delete).performClick();
        // Nothing is deleted until tv_confirm in the confirmation dialog is clicked.
        inDialog(R.id.tv_confirm).performClick();
        TestHost.idle();
        assertFalse(new File(dir, "notes.docx").exists());
        assertEquals(List.of("report.pdf", "locked.pdf"), names(0));
    }

    @Test
    public void theSheetsStarMakesAFavourite() throws Exception {
        row("notes.docx", R.id.ivMore).performClick();
        // The star in the actions sheet adds the file to the collect table at once, with no
        // confirm step.
        inDialog(R.id.iv_collect).performClick();
        TestHost.idle();
        assertEquals("notes.docx", db((s, c) -> dao().getCollectFiles(0, c)).get(0).fileBean.fileName);
    }
}
