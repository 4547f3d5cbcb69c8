/*
 * A RelativeLayout that hands each touch it intercepts to a GestureHandler built with the given
 * label, detail and extra, unless touchDisabled is set.
 */
package overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import gesture.GestureHandler;

public final class TouchInterceptLayout extends RelativeLayout {
    public boolean touchDisabled;
    public final GestureHandler touchHandler;

    public TouchInterceptLayout(Context context, String label, String detail, String extra) {
        super(context);
        GestureHandler handler = new GestureHandler(context);
        handler.label = label;
        this.touchHandler = handler;
        handler.detail = detail;
        handler.extra = extra;
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.touchDisabled) {
            this.touchHandler.handleTouch(motionEvent);
        }
        // Always false, so touches are only observed and still reach the child views.
        return false;
    }
}
