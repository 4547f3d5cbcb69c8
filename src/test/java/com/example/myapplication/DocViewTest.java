/*
 * Drives the document viewer screen under Robolectric. Each test first writes a real document into
 * the shared Downloads folder, using Apache POI or plain bytes. It wraps the file's path, size and
 * modification time in the bundle the viewer reads, starts the screen and drains the main looper
 * before checking what it rendered. The text checks gather every visible text under the binding's
 * frame and search the joined string, so they prove only that a phrase appears, not where. The
 * conversion test reads the page count from the viewer's own control and compares it with the PDF
 * the viewer writes.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ads.AdShowController;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import app.file.FileBean;
import app.file.FileTotalBean;
import com.example.myapplication.ui.DocViewActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 15: the office/text viewer opens each kind and converts a Word file to a PDF. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DeviceMediaStore.Scanner.class)
public class DocViewTest {
    /**
     * The application Robolectric creates for each test; used to build intents and resolve string
     * resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private File dir;

    @Before
    public void setUp() {
        // Providers and the fake media index are installed before any screen starts, so every
        // screen built later finds them in place.
        TestHost.startProviders();
        DeviceMediaStore.install();
        AdShowController.blocked = true; // ads loaded by an earlier test's app stay pooled: keep them out
        // Every document is written to the public Downloads folder; mkdirs makes sure it exists
        // before the first file is written and does nothing when it already does.
        dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
    }

    /**
     * The integer type goes straight into the FileBean: the tests pass 2 for Word, 3 for a
     * spreadsheet, 4 for slides and 5 for text. The bean is stored under "fileInfo" in a bundle
     * nested under "intent_bundle_key". setup() runs create, start and resume, and the extra idle
     * drains work posted during them before the caller inspects the screen.
     */
    private DocViewActivity open(File file, int type) {
        Bundle extras = new Bundle();
        extras.putSerializable("fileInfo", new FileTotalBean(
                new FileBean(type, file.length(), file.lastModified(), file.getPath(), file.getName()), null, null));
        Intent intent = new Intent(app, DocViewActivity.class).putExtra("intent_bundle_key", extras);
        DocViewActivity activity = Robolectric.buildActivity(DocViewActivity.class, intent).setup().get();
        TestHost.idle();
        return activity;
    }

    /**
     * Collects the texts under the binding's frame and joins them with spaces, so callers can
     * check for a phrase with contains.
     */
    private String shown(DocViewActivity activity) {
        List<String> texts = new ArrayList<>();
        TestHost.texts(activity.getBinding().frame, texts);
        return String.join(" ", texts);
    }

    /**
     * Writes one paragraph per count, each reading "Hello Word i" with i counting from 0. The
     * try-with-resources closes both the document and the stream, so the file is complete before
     * any screen opens it.
     */
    private File docx(String name, int paragraphs) throws Exception {
        File file = new File(dir, name);
        try (XWPFDocument doc = new XWPFDocument(); OutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < paragraphs; i++) doc.createParagraph().createRun().setText("Hello Word " + i);
            doc.write(out);
        }
        return file;
    }

    @After
    public void tearDown() {
        // The flag is static, so it is reset here to keep it from leaking into later test classes
        // run in the same JVM.
        AdShowController.blocked = false;
    }

    @Test
    public void opensEachKind() throws Exception {
        DocViewActivity word = open(docx("a.docx", 1), 2);
        assertTrue(shown(word).contains("Hello Word 0"));
        // The hint view is checked only for the Word case; it is what the conversion test taps
        // later.
        assertEquals(View.VISIBLE, word.getBinding().hintView.getVisibility());

        File xlsx = new File(dir, "b.xlsx");
        try (XSSFWorkbook book = new XSSFWorkbook(); OutputStream out = new FileOutputStream(xlsx)) {
            // One sheet named S with "Hello Excel" in its first cell; it is opened below as type
            // 3.
            book.createSheet("S").createRow(0).createCell(0).setCellValue("Hello Excel");
            book.write(out);
        }
        assertTrue(shown(open(xlsx, 3)).contains("Hello Excel"));

        File pptx = new File(dir, "c.pptx");
        try (XMLSlideShow show = new XMLSlideShow(); OutputStream out = new FileOutputStream(pptx)) {
            show.createSlide().createTextBox().setText("Hello Slides");
            show.write(out);
        }
        assertTrue(shown(open(pptx, 4)).contains("Hello Slides"));

        File txt = new File(dir, "d.txt");
        // The text file is plain UTF-8 bytes, opened as type 5.
        Files.write(txt.toPath(), "Hello Text".getBytes("UTF-8"));
        assertTrue(shown(open(txt, 5)).contains("Hello Text"));
    }

    @Test
    public void unreadableFileSaysSo() throws Exception {
        File bad = new File(dir, "bad.docx");
        // A .docx name over plain text bytes: parsing fails, and the viewer must show its
        // load-failed toast.
        Files.write(bad.toPath(), "not a document".getBytes("UTF-8"));
        open(bad, 2);
        assertEquals(app.getString(R.string.doc_load_file_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void convertsWordToPdfWithOnePagePerPage() throws Exception {
        // Eighty paragraphs give a document that the viewer lays out on more than one page, which
        // the next check requires.
        DocViewActivity activity = open(docx("long.docx", 80), 2);
        // The viewer's control is asked for its page count with the action code as it stands; the
        // pages > 1 check makes sure the comparison below covers a multi-page case.
        int pages = (Integer) activity.getMainControl().getActionValue(536870923, null);
        assertTrue(pages > 1);
        // Tapping the hint opens a confirmation dialog; confirming it converts the file and starts
        // the PDF viewer.
        activity.getBinding().hintView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent next = TestHost.nextStarted();
        assertTrue(String.valueOf(next), next.getComponent().getClassName().endsWith("PdfViewActivity"));
        // The output goes to Documents/<app name, trimmed>/ and keeps the source's base name with
        // a .pdf suffix, so long.docx becomes long.pdf.
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                app.getString(R.string.app_name).trim() + "/long.pdf");
        try (PDDocument doc = PDDocument.load(pdf)) {
            // One PDF page for each page the viewer laid out.
            assertEquals(pages, doc.getNumberOfPages());
        }
    }
}
