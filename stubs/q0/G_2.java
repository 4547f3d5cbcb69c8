// Stand-in for ViewCompat's statics (AndroidX Core) under an R8 name that app/handler/CallbackHandler calls:
// a = getRootWindowInsets.
package q0;

import android.view.View;
import android.view.WindowInsets;

public final class G_2 {
    private G_2() {
    }

    public static m0_2 a(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        // Copies only system window insets; AndroidX wraps all.
        return insets == null ? null : new m0_2(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }
}
