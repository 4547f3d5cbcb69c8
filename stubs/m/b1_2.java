// Stand-in for AppCompat's ViewUtils.Api29Impl under its R8 name that app/handler/CallbackHandler names;
// a = computeFitSystemWindows.
package m;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public final class b1_2 {
    private b1_2() {
    }

    public static void a(View view, Rect inoutInsets, Rect outLocalInsets) {
        Insets insets = view.computeSystemWindowInsets(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(inoutInsets)).build(), outLocalInsets).getSystemWindowInsets();
        inoutInsets.set(insets.left, insets.top, insets.right, insets.bottom);
    }
}
