/*
 * Exercises PdfRendererCore and its helpers on PDFs made by PdfViewTest.makePdf. The tests cover a
 * page index past the end, a drawing saved into its page through PageRenderCallback, and
 * DrawBoardView's undo, redo and clear. Each test opens its own core or board, so no state is
 * shared between them.
 */
package app.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Size;
import android.view.MotionEvent;

import com.example.myapplication.ui.PdfViewTest;
import com.example.myapplication.view.drawboard.view.DrawBoardView;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The rules the PDF viewer rests on: pages out of range, saving a drawing into its page, the draw board. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfRendererCoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private PdfRendererCore open(File file) throws Exception {
        // Opens the file read-only; every test here passes null and false for the last two
        // constructor arguments.
        return new PdfRendererCore(context, ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), null, false);
    }

    @Test
    public void pageBeyondTheCountIsRefusedAtOnce() throws Exception {
        // A two-page PDF has pages 0 and 1, so index 2 is one past the end.
        PdfRendererCore core = open(PdfViewTest.makePdf(2, null));
        AtomicReference<Object> result = new AtomicReference<>();
        core.renderPage(2, Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), (ok, at, bitmap) -> {
            result.set(ok);
            assertNull(bitmap);
            return Unit.INSTANCE;
        });
        // The result is read right after the call, so the refusal must come back on the calling
        // thread.
        assertEquals(Boolean.FALSE, result.get());
    }

    @Test
    public void savingADrawingPutsItIntoThePage() throws Exception {
        File file = PdfViewTest.makePdf(2, null);
        PdfRendererCore core = open(file);
        Bitmap drawing = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        new Canvas(drawing).drawCircle(50, 50, 20, paint);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Page index 1 is the second page; the size passed in is width wide and twice that high.
        new PageRenderCallback(core, 1, drawing, null, file, null).invoke(new Size(width, width * 2));
        // the next page's row starts one row (twice the width) further down
        assertEquals(width * 2, core.offsetY, 0.5f);
        try (PDDocument saved = PDDocument.load(file)) {
            // Page 0 gets no image and page 1 gets one, so the drawing lands only in the page it
            // was made for.
            assertFalse(saved.getPage(0).getResources().getXObjectNames().iterator().hasNext());
            COSName name = saved.getPage(1).getResources().getXObjectNames().iterator().next();
            assertTrue(saved.getPage(1).getResources().getXObject(name) instanceof PDImageXObject);
        }
    }

    /**
     * Draws a horizontal stroke from x 10 to x 90 at height y; all three events share one
     * timestamp.
     */
    private static void stroke(DrawBoardView board, float y) {
        long t = SystemClock.uptimeMillis();
        board.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        board.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 80, y, 0));
        board.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 90, y, 0));
    }

    @Test
    public void drawBoardUndoRedoAndResult() {
        DrawBoardView board = new DrawBoardView(context, null);
        // Giving the board a 100 by 100 size lets strokes at heights 20 to 60 fall inside it.
        board.layout(0, 0, 100, 100);
        // With nothing drawn the result is null, not a blank bitmap.
        assertNull(board.getResultBitmap());
        stroke(board, 20);
        stroke(board, 60);
        assertEquals(Boolean.TRUE, board.isHasUndo.getValue());
        board.undo();
        assertEquals(Boolean.TRUE, board.isHasRedo.getValue());
        // Undo removed the stroke at y 60, so its pixel is fully transparent.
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
