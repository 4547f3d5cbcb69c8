package app.monitor;

import androidx.databinding.a_2;

/** One colour of the pen and signature palette; selected marks the chosen one. */
public final class ColorItem extends a_2 {
    public final int color;
    public boolean selected;

    public ColorItem(int color) {
        this.color = color;
    }

    /** Redraws the item after selected changed. */
    public void refresh() {
        b(0);
    }
}
