/*
 * Robolectric tests of PdfViewActivity that build small PDFs with PDFBox in the app's files
 * directory, start the viewer with the bundle it reads, and poll until its page list shows bitmaps
 * before asserting. makePdf, open and idleUntil are static so SignTest can reuse them. Each test
 * runs in the same order: build the file, open it with an action, act on the viewer (seek, draw,
 * click), wait, then inspect views, toasts, dialogs or the saved file. The action extra picks the
 * mode the viewer opens in, and stroke feeds one touch gesture to the drawing board.
 */
package com.example.myapplication.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import app.file.FileBean;
import app.file.FileTotalBean;
import app.sticker.PenSticker;
import com.example.myapplication.TestHost;
import com.example.myapplication.pdf.PdfRendererView;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 11: the PDF viewer opens and pages, refuses a wrong password, saves a drawing into the file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfViewTest {
    /**
     * Runs before each test, since Robolectric gives every test a fresh application.
     */
    @Before
    public void setUp() {
        TestHost.startProviders();
    }

    /**
     * Writes a PDF with the given page count into the files directory and returns it; the name
     * depends only on the count, so two calls with the same count overwrite one file. Each page is
     * A6 with a filled square at (20,20) of size 100, measured from PDF's bottom-left origin,
     * which opensAndPages probes. A null password leaves the file unencrypted; otherwise the same
     * string is both owner and user password.
     */
    public static File makePdf(int pages, String password) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "doc" + pages + ".pdf");
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                PDPage page = new PDPage(PDRectangle.A6);
                document.addPage(page);
                // The content stream is closed in its own try block so the page's content is
                // complete before save.
                try (PDPageContentStream stream = new PDPageContentStream(document, page)) {
                    stream.addRect(20, 20, 100, 100);
                    stream.fill();
                }
            }
            if (password != null) document.protect(new StandardProtectionPolicy(password, password, new AccessPermission()));
            document.save(file);
        }
        return file;
    }

    /** Starts the viewer as PdfViewHelper.launchPdfView does. */
    static PdfViewActivity open(File file, String password, int action) {
        Bundle extras = new Bundle();
        // Type 1 is the value SearchActivityTest gives to .pdf beans; the two nulls fill the rest
        // of FileTotalBean.
        extras.putSerializable("fileInfo", new FileTotalBean(new FileBean(1, file.length(), file.lastModified(), file.getPath(), file.getName()), null, null));
        extras.putString("password", password);
        extras.putInt("action", action);
        // The static flag is set before setup() runs the activity's lifecycle, and is true for
        // every action except 0.
        PdfViewActivity.initialTabPending = action != 0;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfViewActivity.class).putExtra("intent_bundle_key", extras);
        PdfViewActivity activity = Robolectric.buildActivity(PdfViewActivity.class, intent).setup().get();
        // Returns once the viewer has finished (as with a wrong password) or shows at least one
        // page bitmap, or when idleUntil's limit runs out; callers then assert on whichever state
        // was reached.
        idleUntil(() -> activity.isFinishing() || !shown(activity.getBinding().pdfView.binding.zoomRecycler, new ArrayList<>()).isEmpty());
        return activity;
    }

    /** Lets the looper and the renderer's threads (slow on a busy machine) run until the condition holds. */
    static void idleUntil(BooleanSupplier done) {
        // The deadline is 30000 ms of wall-clock time; each round moves the main looper's clock on
        // by 100 ms and sleeps 50 ms of real time so background threads progress. If the condition
        // never holds, the loop just ends and the caller's assertion reports it.
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            SystemClock.sleep(50);
        }
        // This final idle runs whether or not the condition was met.
        TestHost.idle();
    }

    /** The page bitmaps the rows show. */
    static List<Bitmap> shown(View v, List<Bitmap> out) {
        // Walks the tree depth-first, collecting the bitmap of every ImageView that holds a
        // BitmapDrawable and skipping other or null drawables; one list gathers all levels, and an
        // empty result means no page has rendered yet.
        if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable) out.add(((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shown(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /**
     * Sends one down, move and up gesture from (30,30) to (200,80) in view coordinates, all with
     * the same timestamp; the drawing tests rely on it leaving a line on the board.
     */
    private static void stroke(View board) {
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 30, 30, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 150, 60, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, 80, 0));
    }

    @Test
    public void opensAndPages() throws Exception {
        // Three pages and no password, so the label reads page 1 of 3.
        PdfRendererView view = open(makePdf(3, null), null, 0).getBinding().pdfView;
        assertEquals("1/3", view.binding.labelView.getText().toString());
        Bitmap first = shown(view.binding.zoomRecycler, new ArrayList<>()).get(0);
        // a page as wide as the screen, its square at the bottom left
        assertEquals(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels, first.getWidth());
        // Samples one eighth across and seven eighths down. A6 is about 298 by 420 points, so that
        // point is about 37 points from the left and 52 from the bottom, inside the square's 20 to
        // 120 range. The fill is black because PDFBox's default fill colour is black.
        assertEquals(0xFF000000, first.getPixel(first.getWidth() / 8, first.getHeight() * 7 / 8));
        // Progress is zero-based, so 2 is the third page and the label must read 3/3.
        view.binding.seekBar.setProgress(2, true);
        TestHost.idle();
        assertEquals("3/3", view.binding.labelView.getText().toString());
    }

    @Test
    public void wrongPasswordIsRefusedRightOneOpens() throws Exception {
        File file = makePdf(2, "secret");
        // A wrong password makes the viewer finish instead of showing pages, which also ends
        // open's wait early.
        assertTrue(open(file, "guess", 0).isFinishing());
        PdfViewActivity right = open(file, "secret", 0);
        assertEquals("1/2", right.getBinding().pdfView.binding.labelView.getText().toString());
    }

    @Test
    public void savesADrawingIntoTheFile() throws Exception {
        File file = makePdf(2, null);
        // Action 1 is the mode in which these tests draw on drawBoard.
        PdfViewActivity viewer = open(file, null, 1);
        stroke(viewer.getBinding().pdfView.binding.drawBoard);
        viewer.getBinding().saveButton.performClick();
        // Saving shows loadingView, and its turning GONE marks the end of the write.
        idleUntil(() -> viewer.getBinding().loadingView.getVisibility() == View.GONE);
        try (PDDocument saved = PDDocument.load(file)) {
            // A saved drawing shows up as at least one XObject in the first page's resources; a
            // page from makePdf has none because it holds only a filled rectangle path.
            assertTrue(saved.getPage(0).getResources().getXObjectNames().iterator().hasNext());
        }
        // the page shown again is rendered from the saved file: the stroke stands above the square
        PdfRendererView view = viewer.getBinding().pdfView;
        idleUntil(() -> !shown(view.binding.zoomRecycler, new ArrayList<>()).isEmpty());
        Bitmap page = shown(view.binding.zoomRecycler, new ArrayList<>()).get(0);
        boolean marked = false;
        // Scans only the upper half for any non-white pixel. makePdf's square sits in the lower
        // part and the stroke runs from y 30 to 80 near the top, so a mark found here comes from
        // the stroke.
        for (int x = 0; x < page.getWidth() && !marked; x++) for (int y = 0; y < page.getHeight() / 2 && !marked; y++) marked = page.getPixel(x, y) != 0xFFFFFFFF;
        assertTrue(marked);
    }

    @Test
    public void savingAFileThatIsGoneEndsTheLoading() throws Exception {
        File file = makePdf(1, null);
        PdfViewActivity viewer = open(file, null, 1);
        stroke(viewer.getBinding().pdfView.binding.drawBoard);
        // Deleting the file makes the save fail; the test then requires the loading overlay to end
        // up hidden rather than left showing.
        assertTrue(file.delete());
        viewer.getBinding().saveButton.performClick();
        idleUntil(() -> viewer.getBinding().loadingView.getVisibility() == View.GONE);
        assertEquals(View.GONE, viewer.getBinding().loadingView.getVisibility());
    }

    @Test
    public void leavingWithADrawingAsksFirst() throws Exception {
        PdfViewActivity viewer = open(makePdf(1, null), null, 1);
        stroke(viewer.getBinding().pdfView.binding.drawBoard);
        // Back with an unsaved stroke must show a dialog and keep the activity open.
        viewer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(viewer.isFinishing());
    }

    @Test
    public void emptyTextIsRefused() throws Exception {
        // Action 3 is the mode with etText and btnTextConfirm.
        PdfViewActivity viewer = open(makePdf(1, null), null, 3);
        // Confirming with empty text only shows a toast; once "Hi" is entered, the first sticker
        // holds that text.
        viewer.getBinding().btnTextConfirm.performClick();
        assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast());
        viewer.getBinding().etText.setText("Hi");
        viewer.getBinding().btnTextConfirm.performClick();
        assertEquals("Hi", ((PenSticker) viewer.getBinding().pdfView.binding.stickerView.stickers.get(0)).text);
    }
}
