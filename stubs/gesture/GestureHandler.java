// Stands in for Google Mobile Ads' debug gesture handler (renamed): watches the touches of an ad overlay.
package gesture;

import android.content.Context;
import android.view.MotionEvent;

public class GestureHandler {
    public String label;
    public String detail;
    public String extra;

    public GestureHandler(Context context) {
    }

    public void handleTouch(MotionEvent event) {
    }
}
