package views;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** View helpers. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Clips the view to a rectangle with corners of the given radius in pixels. */
    public static void roundCorners(float radius, View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
