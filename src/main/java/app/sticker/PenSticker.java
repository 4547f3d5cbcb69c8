/*
 * Keeps one StaticLayout for the sticker's text, sized to its widest line, and answers size and
 * drawing from that layout.
 */
package app.sticker;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;

/** A text sticker: the text laid out in the sticker's paint; updateLayout after a text change. */
public class PenSticker extends PaintSticker {
    public String text;
    private StaticLayout layout;

    public PenSticker(String text, int color, float textSize) {
        super(color);
        this.text = text;
        paint.setTextSize(textSize);
        updateLayout();
    }

    /**
     * The width is measured from paint, so a new text size also needs this call.
     */
    public void updateLayout() {
        // Rounding up lets the widest line fit without wrapping: 120.3 px gives 121. Text that
        // measures 0 px gets the floor of 1 below.
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1)).build();
    }

    @Override
    public int getWidth() {
        return layout.getWidth();
    }

    @Override
    public int getHeight() {
        return layout.getHeight();
    }

    @Override
    public void drawContent(Canvas canvas) {
        layout.draw(canvas);
    }
}
