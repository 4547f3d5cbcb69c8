/*
 * Gives subclasses a shared anti-aliased text paint, coloured at construction.
 */
package app.sticker;

import android.text.TextPaint;

/** A sticker drawn with one paint, whose colour the palette can change. */
public abstract class PaintSticker extends Sticker {
    public final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    protected PaintSticker(int color) {
        paint.setColor(color);
    }
}
