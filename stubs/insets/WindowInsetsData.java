package insets;

import androidx.core.view.WindowInsetsCompat;

import graphics.InsetValues;

/** Stands in for androidx.core.view.WindowInsetsCompat under the name the code uses: impl.getInsets(type). */
public final class WindowInsetsData {
    public final WindowInsetsCompat insets;
    public final Impl impl = new Impl();

    public WindowInsetsData(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public final class Impl {
        public InsetValues getInsets(int typeMask) {
            return new InsetValues(insets.getInsets(typeMask));
        }
    }
}
