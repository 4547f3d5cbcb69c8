// Stand-in for an internal type of CameraX (its transform utilities) that app.callbacks.DispatchCallback names; only the members it calls.
package geometry;

import android.graphics.RectF;

public class RectUtils {
    public static final RectF NORMALIZED_RECT = new RectF(-1, -1, 1, 1);
}
