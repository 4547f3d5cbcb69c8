package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a screen's views by the system bars: kind 2 (header) on every side, kind 3 (footer, a top
 * bar) at the top, kind 4 (bottom, the screen root) at the sides and bottom.
 */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public WindowInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        switch (kind) {
            case 2:
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                break;
            case 3:
                view.setPadding(0, bars.top, 0, 0);
                break;
            default:
                view.setPadding(bars.left, 0, bars.right, bars.bottom);
        }
        return windowInsets;
    }
}
