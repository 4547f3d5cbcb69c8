// Stands in for com.wxiwei.office.system.MainControl (wxiwei office viewer): opens a document, shows its text
// (Apache POI for Word/Excel/PowerPoint, plain text for .txt) in one scrolling view and draws it into A4
// page bitmaps on request.
package com.wxiwei.office.system;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.POITextExtractor;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

public class MainControl {
    /** getActionValue: the page count (Integer). */
    public static final int GET_PAGE_COUNT = 536870923;
    /** getActionValue: the bitmap of one page, numbered from 1 (Integer argument). */
    public static final int GET_PAGE_IMAGE = 805306371;
    private static final int PAGE_WIDTH = 595, PAGE_HEIGHT = 842, MARGIN = 40;

    private final IMainFrame frame;
    private View view;
    private String text = "";
    private StaticLayout layout;
    private int linesPerPage;

    public MainControl(IMainFrame frame) {
        this.frame = frame;
    }

    public void openFile(String path) {
        File file = new File(path);
        String name = file.getName().toLowerCase(Locale.ROOT);
        try {
            text = name.endsWith(".txt") ? readTxt(file) : readOffice(file);
        } catch (Exception e) {
            frame.error(0);
            return;
        }
        Activity activity = frame.getActivity();
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(Color.BLACK);
        textView.setPadding(MARGIN / 2, MARGIN / 2, MARGIN / 2, MARGIN / 2);
        ScrollView scroll = new ScrollView(activity);
        scroll.setBackgroundColor(Color.WHITE);
        scroll.addView(textView);
        view = scroll;
        frame.openFileFinish();
        if (name.endsWith(".doc") || name.endsWith(".docx") || name.endsWith(".txt")) {
            frame.completeLayout();
        }
    }

    /** UTF-8 when the bytes are valid UTF-8, else the frame's default text encoding. */
    private String readTxt(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        try {
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            return new String(bytes, Charset.forName(frame.getTXTDefaultEncode()));
        }
    }

    private static String readOffice(File file) throws Exception {
        try (POITextExtractor extractor = ExtractorFactory.createExtractor(file)) {
            return extractor.getText();
        }
    }

    public View getView() {
        return view;
    }

    public Dialog getDialog(Activity activity, int id) {
        return new Dialog(activity);
    }

    public Object getActionValue(int actionID, Object obj) {
        // Only the page count and page image are answered here; other action IDs give null, where
        // the viewer answers many more.
        if (actionID != GET_PAGE_COUNT && actionID != GET_PAGE_IMAGE) {
            return null;
        }
        if (layout == null) {
            TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            paint.setTextSize(12);
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, PAGE_WIDTH - 2 * MARGIN).build();
            linesPerPage = Math.max(1, (PAGE_HEIGHT - 2 * MARGIN) / Math.max(1, layout.getLineBottom(0)));
        }
        int pages = Math.max(1, (layout.getLineCount() + linesPerPage - 1) / linesPerPage);
        if (actionID == GET_PAGE_COUNT) {
            return pages;
        }
        int first = ((Integer) obj - 1) * linesPerPage;
        int last = Math.min(layout.getLineCount(), first + linesPerPage) - 1;
        Bitmap bitmap = Bitmap.createBitmap(PAGE_WIDTH, PAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (first <= last) {
            int top = layout.getLineTop(first);
            canvas.translate(MARGIN, MARGIN - top);
            canvas.clipRect(0, top, layout.getWidth(), layout.getLineBottom(last));
            layout.draw(canvas);
        }
        return bitmap;
    }

    public void dispose() {
        view = null;
        layout = null;
    }
}
