package app.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Size;
import android.view.MotionEvent;

import com.example.myapplication.view.drawboard.view.DrawBoardView;

import io.legere.pdfiumandroid.PdfPasswordException;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The rules the PDF viewer rests on: open and page, password, saving a drawing, the draw board. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfRendererCoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A PDF of `pages` pages, each with a black square, optionally with a password. */
    private File makePdf(int pages, String password) throws Exception {
        File file = File.createTempFile("doc", ".pdf", context.getCacheDir());
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                PDPage page = new PDPage(PDRectangle.A6);
                document.addPage(page);
                try (PDPageContentStream stream = new PDPageContentStream(document, page)) {
                    stream.addRect(20, 20, 100, 100);
                    stream.fill();
                }
            }
            if (password != null) {
                document.protect(new StandardProtectionPolicy(password, password, new AccessPermission()));
            }
            document.save(file);
        }
        return file;
    }

    private PdfRendererCore open(File file, String password) throws Exception {
        return new PdfRendererCore(context, ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), password, false);
    }

    /** Lets the IO threads work and runs what they post to the main thread, until done is set. */
    private static void await(AtomicReference<?> done) {
        long end = System.currentTimeMillis() + 10000;
        while (done.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(10);
        }
        assertNotNull("no callback", done.get());
    }

    @Test
    public void opensAndRendersEveryPage() throws Exception {
        PdfRendererCore core = open(makePdf(3, null), null);
        assertEquals(3, core.getPageCount());
        for (int page = 0; page < 3; page++) {
            AtomicReference<Size> size = new AtomicReference<>();
            core.getPageSize(page, s -> { size.set((Size) s); return Unit.INSTANCE; });
            await(size);
            assertTrue(size.get().getHeight() > size.get().getWidth());
            AtomicReference<Bitmap> rendered = new AtomicReference<>();
            int index = page;
            core.renderPage(page, Bitmap.createBitmap(100, 141, Bitmap.Config.ARGB_8888), (ok, at, bitmap) -> {
                assertTrue((Boolean) ok);
                assertEquals(index, at);
                rendered.set((Bitmap) bitmap);
                return Unit.INSTANCE;
            });
            await(rendered);
            // the square lies near the bottom left, the top right stays white
            assertEquals(Color.BLACK, rendered.get().getPixel(15, 130) | 0xFF000000);
            assertEquals(Color.WHITE, rendered.get().getPixel(90, 5));
        }
    }

    @Test
    public void pageBeyondTheCountIsRefusedAtOnce() throws Exception {
        PdfRendererCore core = open(makePdf(2, null), null);
        AtomicReference<Object> result = new AtomicReference<>();
        core.renderPage(2, Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), (ok, at, bitmap) -> {
            result.set(ok);
            assertNull(bitmap);
            return Unit.INSTANCE;
        });
        assertEquals(Boolean.FALSE, result.get());
    }

    @Test
    public void passwordWrongIsRefusedRightOpens() throws Exception {
        File file = makePdf(2, "secret");
        for (String wrong : new String[] {null, "guess"}) {
            try {
                open(file, wrong);
                fail("opened with " + wrong);
            } catch (PdfPasswordException expected) {
            }
        }
        assertEquals(2, open(file, "secret").getPageCount());
    }

    @Test
    public void savingADrawingPutsItIntoThePage() throws Exception {
        File file = makePdf(2, null);
        PdfRendererCore core = open(file, null);
        Bitmap drawing = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        new Canvas(drawing).drawCircle(50, 50, 20, paint);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        new PageRenderCallback(core, 1, drawing, null, file, null).invoke(new Size(width, width * 2));
        // the next page's row starts one row (twice the width) further down
        assertEquals(width * 2, core.offsetY, 0.5f);
        try (PDDocument saved = PDDocument.load(file)) {
            assertFalse(saved.getPage(0).getResources().getXObjectNames().iterator().hasNext());
            COSName name = saved.getPage(1).getResources().getXObjectNames().iterator().next();
            assertTrue(saved.getPage(1).getResources().getXObject(name) instanceof PDImageXObject);
        }
    }

    private static void stroke(DrawBoardView board, float y) {
        long t = SystemClock.uptimeMillis();
        board.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        board.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 80, y, 0));
        board.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 90, y, 0));
    }

    @Test
    public void drawBoardUndoRedoAndResult() {
        DrawBoardView board = new DrawBoardView(context, null);
        board.layout(0, 0, 100, 100);
        assertNull(board.getResultBitmap());
        stroke(board, 20);
        stroke(board, 60);
        assertEquals(Boolean.TRUE, board.isHasUndo.getValue());
        board.undo();
        assertEquals(Boolean.TRUE, board.isHasRedo.getValue());
        assertEquals(0, board.getResultBitmap().getPixel(50, 60));
        board.redo();
        assertTrue(Color.alpha(board.getResultBitmap().getPixel(50, 60)) > 0);
        board.undo();
        stroke(board, 40);
        // a new stroke empties the redo stack
        assertEquals(Boolean.FALSE, board.isHasRedo.getValue());
        board.clear();
        assertNull(board.getResultBitmap());
        assertEquals(Boolean.FALSE, board.isHasUndo.getValue());
    }
}
