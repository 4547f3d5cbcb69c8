/*
 * Robolectric tests of the signature flow between PdfViewActivity, SignListActivity and
 * AddSignActivity, where each screen starts the next for a result. Robolectric does not run that
 * chain itself. Instead, start builds the requested screen from the captured intent, and
 * returnResult hands the finished screen's code and intent back to the caller. Signatures are
 * counted directly in the Room table sign_bean and in the list's adapter.
 */
package com.example.myapplication.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.LinearListBaseBinding;
import com.example.myapplication.R;
import com.example.myapplication.TestHost;
import com.example.myapplication.room.RoomBase;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job 25: a signature is drawn, saved, listed, inserted into the PDF viewer and deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignTest {
    @Before
    public void setUp() {
        TestHost.startProviders();
    }

    /** Starts the screen that `from` asked a result of, as the phone would. */
    private static <T extends Activity> T start(Intent asked, Class<T> type) {
        T activity = Robolectric.buildActivity(type, asked).setup().get();
        TestHost.idle();
        return activity;
    }

    /** Hands the finished screen's result back to the one that asked for it. */
    private static void returnResult(Activity from, Activity to, Intent asked) {
        // A result is passed on only after the screen has finished, which is when the system would
        // deliver it.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(asked, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        TestHost.idle();
    }

    private static int rows() {
        // Counts rows with raw SQL on the readable database, so the check does not depend on the
        // DAO; try-with-resources closes the cursor.
        try (Cursor c = RoomBase.lazyDatabase.getValue().getOpenHelper().getReadableDatabase().query("SELECT * FROM sign_bean")) {
            return c.getCount();
        }
    }

    private static void tapRow(RecyclerView list, int position) {
        // Rows are clicked on their R.id.item child; the position must be laid out, or
        // findViewByPosition returns null.
        list.getLayoutManager().findViewByPosition(position).findViewById(R.id.item).performClick();
        TestHost.idle();
    }

    private static void draw(AddSignActivity add) {
        long t = SystemClock.uptimeMillis();
        View board = add.getBinding().drawBoard;
        // One gesture from (20,20) to (150,70), then save; the wait ends when AddSignActivity
        // finishes, which it does only after a successful save.
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 120, 60, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 150, 70, 0));
        add.getBinding().ivSave.performClick();
        PdfViewTest.idleUntil(add::isFinishing);
    }

    @Test
    public void drawSaveAndInsertIntoThePdf() throws Exception {
        // Action 2 makes the viewer ask at once for SignListActivity's result.
        PdfViewActivity viewer = PdfViewTest.open(PdfViewTest.makePdf(1, null), null, 2);
        Intent askedList = shadowOf(viewer).getNextStartedActivityForResult().intent;
        SignListActivity list = start(askedList, SignListActivity.class);
        RecyclerView rv = ((LinearListBaseBinding) list.getBinding()).recyclerList;
        assertEquals(1, rv.getAdapter().getItemCount()); // only "add"
        tapRow(rv, 0);
        Intent askedAdd = shadowOf(list).getNextStartedActivityForResult().intent;
        AddSignActivity add = start(askedAdd, AddSignActivity.class);
        draw(add);
        // Saving adds exactly one row to sign_bean.
        assertEquals(1, rows());
        returnResult(add, list, askedAdd);
        // The new signature plus the "add" row.
        assertEquals(2, rv.getAdapter().getItemCount());
        // Row 0 now selects the new signature. titleText inserts it, putting its image file path
        // in the result under image_url.
        tapRow(rv, 0);
        ((LinearListBaseBinding) list.getBinding()).titleText.performClick(); // insert
        String path = shadowOf(list).getResultIntent().getStringExtra("image_url");
        assertTrue(new File(path).length() > 0);
        returnResult(list, viewer, askedList);
        // The returned image becomes exactly one sticker on the viewer.
        assertEquals(1, viewer.getBinding().pdfView.binding.stickerView.getStickerCount());
    }

    @Test
    public void emptyBoardIsNotSavedAndDeleteRemoves() {
        AddSignActivity add = Robolectric.buildActivity(AddSignActivity.class).setup().get();
        // Saving an empty board shows "Saving failed" and keeps the screen open.
        add.getBinding().ivSave.performClick();
        TestHost.idle();
        assertEquals("Saving failed", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        draw(add);
        SignListActivity list = Robolectric.buildActivity(SignListActivity.class).setup().get();
        TestHost.idle();
        LinearListBaseBinding b = (LinearListBaseBinding) list.getBinding();
        // In edit mode the list shows no "add" row, so row 0 is the saved signature and
        // subLabelText deletes it; afterwards both the table and the list are empty.
        b.secondImage.performClick(); // edit
        tapRow(b.recyclerList, 0);
        b.subLabelText.performClick(); // delete
        TestHost.idle();
        assertEquals(0, rows());
        assertEquals(0, b.recyclerList.getAdapter().getItemCount());
    }
}
