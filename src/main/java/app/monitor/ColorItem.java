/*
 * Palette entry whose selected flag is set directly and only redraws when refresh() runs.
 */
package app.monitor;

import androidx.databinding.BaseObservable;

/** One colour of the pen and signature palette; selected marks the chosen one. */
public final class ColorItem extends BaseObservable {
    public final int color;
    public boolean selected;

    public ColorItem(int color) {
        this.color = color;
    }

    /** Redraws the item after selected changed. */
    public void refresh() {
        // 0 is BR._all, so every bound property of the item is read again.
        notifyPropertyChanged(0);
    }
}
