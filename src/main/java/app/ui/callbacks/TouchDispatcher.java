package app.ui.callbacks;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.example.myapplication.ui.CameraActivity;

import app.touch.TouchState;

/**
 * Variant 0 forwards touches to the activity's scale detector. Any other variant treats target
 * as a TouchState and reacts only to a finger lifting.
 */
public final class TouchDispatcher implements View.OnTouchListener {
    public final int which;
    public final Object target;

    public TouchDispatcher(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.which) {
            case 0:
                ScaleGestureDetector scaleGestureDetector = ((CameraActivity) this.target).scaleDetector;
                if (scaleGestureDetector != null) {
                    return scaleGestureDetector.onTouchEvent(motionEvent);
                }
                // With no detector the event is left unconsumed.
                return false;
            default:
                TouchState touchState = (TouchState) this.target;
                touchState.getClass();
                // Only ACTION_UP counts. Every other action is ignored and never
                // consumed.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    long elapsed = System.currentTimeMillis() - touchState.lastTouchMillis;
                    // A negative gap, from the wall clock moving back, counts as outside the
                    // window.
                    boolean outsideWindow = true;
                    // A second tap within 300 ms keeps the tap state
                    if (elapsed >= 0 && elapsed <= 300) {
                        outsideWindow = false;
                    }
                    if (outsideWindow) {
                        touchState.tapEnabled = false;
                    }
                    touchState.onTap();
                    // tapEnabled is true again after every release. The timestamp is taken after
                    // onTap, so the window is measured from the end of the previous handling.
                    touchState.tapEnabled = true;
                    touchState.lastTouchMillis = System.currentTimeMillis();
                    return false;
                }
                return false;
        }
    }
}
