/*
 * Display listener that reacts only to display changes, since added and removed events go to
 * private methods with empty bodies in both variants. On a change it first checks that the changed
 * display is the one the preview view is attached to. It then either updates the image capture
 * rotation or requests a new layout of the view.
 */
package app.ui.callbacks;

import android.hardware.display.DisplayManager;
import android.util.Rational;
import android.util.Size;
import android.view.Display;
import android.view.KeyEvent;

import androidx.camera.view.PreviewView;

import com.example.myapplication.ui.CameraActivity;


/**
 * Variant 0 holds a CameraActivity and pushes display rotation into its image capture
 * configuration. Any other variant holds a PreviewView and lays it out again when its display
 * changes.
 */
public final class DisplayRotationListener implements DisplayManager.DisplayListener {

    public final int which;
    /**
     * Typed as KeyEvent.Callback so one field can hold either an activity or a view.
     * onDisplayChanged casts it according to which, so a mismatched pair fails with a
     * ClassCastException.
     */
    public final KeyEvent.Callback target;

    public DisplayRotationListener(KeyEvent.Callback callback, int which) {
        this.which = which;
        this.target = callback;
    }

    /**
     * Has an empty body and receives the display id only to match the listener call.
     */
    private final void ignoreRotationFour(int i) {
    }

    private final void ignoreRotationOne(int i) {
    }

    private final void ignoreRotationThree(int i) {
    }

    private final void ignoreRotationTwo(int i) {
    }

    @Override
    public final void onDisplayAdded(int i) {
        switch (this.which) {
            case 0:
                ignoreRotationTwo(i);
                return;
            default:
                ignoreRotationFour(i);
                return;
        }
    }

    @Override
    public final void onDisplayChanged(int i) {
        switch (this.which) {
            case 0:
                KeyEvent.Callback callback = this.target;
                CameraActivity cameraActivity = (CameraActivity) callback;
                // A detached preview view has no display, and events for other displays are
                // ignored, so only the display showing the preview drives the rotation.
                if (cameraActivity.getBinding().previewView.getDisplay() != null && cameraActivity.getBinding().previewView.getDisplay().getDisplayId() == i) {
                    // The value is one of the Surface.ROTATION_* constants and is passed
                    // unchanged, so captured images follow the display's current orientation.
                    int rotation = cameraActivity.getBinding().previewView.getDisplay().getRotation();
                    // Before the capture use case exists the rotation is dropped, and nothing
                    // keeps it to apply later.
                    if (cameraActivity.imageCaptureUseCase != null) {
                        cameraActivity.imageCaptureUseCase.setTargetRotation(rotation);
                    }
                    return;
                }
                return;
            default:
                PreviewView view = (PreviewView) this.target;
                Display display2 = view.getDisplay();
                // The same display-id check as in variant 0, so a change on an unrelated display
                // causes no relayout.
                if (display2 != null && display2.getDisplayId() == i) {
                    view.requestLayout();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onDisplayRemoved(int i) {
        switch (this.which) {
            case 0:
                ignoreRotationOne(i);
                return;
            default:
                ignoreRotationThree(i);
                return;
        }
    }
}
