package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Stands in for androidx.core.view.OnApplyWindowInsetsListener under the name and member (applyInsets) the code uses. */
public interface InsetsListener extends OnApplyWindowInsetsListener {
    WindowInsetsData applyInsets(View view, WindowInsetsData insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return applyInsets(view, new WindowInsetsData(insets)).insets;
    }
}
