package q0;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** Stands in for androidx.core.view.ViewCompat's R8-merged statics: setOnApplyWindowInsetsListener. */
public final class F_2 {
    private F_2() {
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
