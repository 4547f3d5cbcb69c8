/*
 * Robolectric tests of SearchActivity that seed both the device media store and the app's Room
 * index with a few files, open the search screen as a PDF tool would, and drive it by typing,
 * tapping rows and answering dialogs. Results are read straight from the list adapter's model
 * list. The screen the search hands on to, and its extras, are read from the shadow application's
 * started intents. The last test reaches the search screen from MainActivity's tools tab instead
 * of a built intent.
 */
package com.example.myapplication.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import ads.AdShowController;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.BaseViewPagerBinding;
import app.binding.SearchBinding;
import app.clicks.FileNameDialog;
import app.clicks.ItemActionDialog;
import app.file.FileBean;
import app.file.FileTotalBean;
import com.drake.brv.BindingAdapter;
import com.example.myapplication.DeviceMediaStore;
import com.example.myapplication.R;
import com.example.myapplication.TestHost;
import com.example.myapplication.room.RoomBase;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 14: typing filters the index by name; a result's more icon opens its actions; with an action, the chosen PDF opens in the viewer in that mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchActivityTest {
    /** Three documents on the device and in the index (the rescan that a first screen's start runs finds the same). */
    private static void indexThreeFiles() throws Exception {
        // These setup calls come before any file or database work, which depends on them.
        TestHost.startProviders();
        DeviceMediaStore.install();
        List<FileBean> beans = new ArrayList<>();
        // Two PDFs and one .docx, so "rep" matches two names but only one PDF.
        for (String name : new String[] {"report.pdf", "invoice.pdf", "report.docx"}) {
            File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
            // Each file holds its own name in UTF-8, so every file has a non-zero length.
            Files.write(f.toPath(), name.getBytes("UTF-8"));
            DeviceMediaStore.put(f);
            // Beans get type 1 for .pdf and 2 for anything else, matching the type filter the
            // search applies.
            beans.add(new FileBean(name.endsWith(".pdf") ? 1 : 2, f.length(), f.lastModified(), f.getPath(), name));
        }
        // Clearing first keeps earlier rows out of the index. Each Room suspend call is run to
        // completion with runBlocking on an empty context, passing its continuation c to the DAO.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> RoomBase.lazyDatabase.getValue().getDao().clearFiles(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> RoomBase.lazyDatabase.getValue().getDao().insertFiles(beans, c));
    }

    /** The search screen as a tool's "Sign a PDF" opens it. */
    private static SearchActivity openForSigning() {
        Bundle extras = new Bundle();
        // Action 2 is passed on to the viewer when a PDF is chosen; type 1 matches the type given
        // to .pdf beans, so only PDFs are listed.
        extras.putInt("action", 2);
        extras.putInt("type", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("intent_bundle_key", extras);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    @Test
    public void typingFiltersByNameAndAChosenPdfOpensForSigning() throws Exception {
        indexThreeFiles();
        SearchActivity search = openForSigning();
        SearchBinding binding = (SearchBinding) search.getBinding();
        TestHost.idle();
        // "rep" matches report.pdf and report.docx by name, but only the PDF passes type 1.
        binding.searchEdit.setText("rep");
        TestHost.idle();
        RecyclerView list = binding.recyclerView;
        List<Object> found = ((BindingAdapter) list.getAdapter()).getModels();
        assertEquals(1, found.size());
        assertEquals("report.pdf", ((FileTotalBean) found.get(0)).fileBean.fileName);
        // The more icon opens an ItemActionDialog without leaving the screen; it is dismissed so
        // the next click reaches the row.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivMore).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ItemActionDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // Tapping the row itself starts PdfViewActivity with the search bundle's action and
        // finishes the search screen.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_file).performClick();
        TestHost.idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PdfViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getBundleExtra("intent_bundle_key").getInt("action"));
        assertTrue(search.isFinishing());
    }

    @Test
    public void aLockedPdfChosenForSigningAsksItsPasswordThenOpens() throws Exception {
        TestHost.startProviders();
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "locked.pdf");
        try (PDDocument d = new PDDocument()) {
            d.addPage(new PDPage());
            // 1234 is both owner and user password, so opening the file needs it.
            d.protect(new StandardProtectionPolicy("1234", "1234", new AccessPermission()));
            d.save(f);
        }
        FileBean bean = new FileBean(1, f.length(), f.lastModified(), f.getPath(), "locked.pdf");
        // The search text "locked" selects this single bean.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> RoomBase.lazyDatabase.getValue().getDao().insertFiles(List.of(bean), c));
        SearchActivity search = openForSigning();
        SearchBinding binding = (SearchBinding) search.getBinding();
        binding.searchEdit.setText("locked");
        TestHost.idle();
        binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_file).performClick();
        TestHost.idle();
        // A locked PDF first asks for its password in a FileNameDialog, and the search stays open
        // until it is answered.
        assertTrue(ShadowDialog.getLatestDialog() instanceof FileNameDialog && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(search.isFinishing());
        // The typed password reaches the viewer under the "password" extra, the same key
        // PdfViewTest.open fills.
        ShadowDialog.getLatestDialog().<android.widget.EditText>findViewById(R.id.renameDialogEdit).setText("1234");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("1234", next.getBundleExtra("intent_bundle_key").getString("password"));
        assertTrue(search.isFinishing());
    }

    /** Job 9: Tools, "Sign a PDF" lists every PDF before anything is typed. */
    @Test
    public void signAPdfFromToolsListsThePdfs() throws Exception {
        indexThreeFiles();
        AdShowController.blocked = true; // ads loaded by an earlier test's app stay pooled: keep them out
        // MainActivity is built while ads are blocked; the flag is reset once the search screen is
        // reached, because it is static and would otherwise carry into later tests.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BaseViewPagerBinding) main.getBinding()).fourthRow.performClick();
        TestHost.idle();
        // layoutScan is found by name among the tools views; tapping it opens the search screen
        // with nothing typed.
        TestHost.find(main, "layoutScan").performClick();
        SearchActivity search = (SearchActivity) TestHost.top(main);
        AdShowController.blocked = false;
        // Two of the three seeded files are PDFs, so two rows.
        assertEquals(2, ((BindingAdapter) ((SearchBinding) search.getBinding()).recyclerView.getAdapter()).getModels().size());
    }
}
