package app.ui.callbacks;

import android.hardware.display.DisplayManager;
import android.util.Rational;
import android.util.Size;
import android.view.Display;
import android.view.KeyEvent;

import androidx.camera.view.PreviewView;

import com.example.myapplication.ui.CameraActivity;

import app.binding.CameraBinding;
import app.callbacks.ConfigWrapper;
import app.callbacks.TaskExecutor;
import app.heartbeat.CameraConfig;
import app.heartbeat.ConfigBuilder;
import app.heartbeat.ConfigResult;
import app.heartbeat.ConfigSnapshot;

/**
 * Variant 0 holds a CameraActivity and pushes display rotation into its image capture
 * configuration. Any other variant holds a PreviewView and calls its a() method when its display
 * changes.
 */
public final class DisplayRotationListener implements DisplayManager.DisplayListener {

    public final int which;
    public final KeyEvent.Callback inputFile;

    public DisplayRotationListener(KeyEvent.Callback callback, int i) {
        this.which = i;
        this.inputFile = callback;
    }

    private final void ignoreRotationFour(int i) {
    }

    private final void ignoreRotationOne(int i) {
    }

    private final void ignoreRotationThree(int i) {
    }

    private final void ignoreRotationTwo(int i) {
    }

    /**
     * Adding or removing a display does nothing in either variant. Only onDisplayChanged acts.
     */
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
                KeyEvent.Callback callback = this.inputFile;
                int i2 = CameraActivity.defaultLens;
                CameraActivity this$0 = (CameraActivity) callback;
                // Only the display hosting the preview counts. A detached preview, with a null
                // display, and other displays' changes are ignored.
                if (((CameraBinding) this$0.getBinding()).previewView.getDisplay() != null && ((CameraBinding) this$0.getBinding()).previewView.getDisplay().getDisplayId() == i) {
                    int rotation = ((CameraBinding) this$0.getBinding()).previewView.getDisplay().getRotation();
                    TaskExecutor imageCapture = this$0.imageCaptureUseCase;
                    // Without a capture use case there is nothing to update.
                    if (imageCapture == null) {
                        return;
                    }
                    // This value is read from the active config before it is replaced. It is the
                    // baseline the new rotation is compared against when the aspect ratio is
                    // flipped below.
                    int aspectRatio = ((CameraConfig) imageCapture.activeConfig).getIntOr(0);
                    int targetRotation = ((CameraConfig) imageCapture.activeConfig).getIntOr(-1);
                    // If the active config already targets this rotation, nothing is rebuilt.
                    if (targetRotation != -1 && targetRotation == rotation) {
                        return;
                    }
                    // The rebuild starts from pendingConfig, not from activeConfig.
                    ConfigResult builder = imageCapture.createWrapper(imageCapture.pendingConfig);
                    CameraConfig extendedConfig = (CameraConfig) ((ConfigWrapper) builder).build();
                    int currentRotation = extendedConfig.getIntOr(-1);
                    if (currentRotation == -1 || currentRotation != rotation) {
                        ConfigWrapper rotationWrapper = (ConfigWrapper) builder;
                        // Variant 0 writes only the target rotation. Other variants also write the
                        // app target rotation, with the same value.
                        switch (rotationWrapper.variant) {
                            case 0:
                                rotationWrapper.mutableConfig.put(CameraConfig.TARGET_ROTATION_KEY, Integer.valueOf(rotation));
                                break;
                            default:
                                ConfigBuilder mutableConfig = rotationWrapper.mutableConfig;
                                mutableConfig.put(CameraConfig.TARGET_ROTATION_KEY, Integer.valueOf(rotation));
                                mutableConfig.put(CameraConfig.APP_TARGET_ROTATION_KEY, Integer.valueOf(rotation));
                                break;
                        }
                    }
                    // The resolution is swapped only when both the old and the new rotation are
                    // known and differ.
                    if (currentRotation != -1 && rotation != -1 && currentRotation != rotation) {
                        // Worked numbers: converted values 90 and 180 differ by 90, so the
                        // resolution swaps. Values 0 and 180 give 180 % 180 = 0, so it does not.
                        int i3 = com.bumptech.glide.d_2.J(currentRotation);
                        int i4 = com.bumptech.glide.d_2.J(rotation);
                        // A quarter turn swaps width and height of the target resolution
                        if (Math.abs(i4 - i3) % 180 == 90) {
                            Size config = (Size) extendedConfig.retrieveOption(CameraConfig.TARGET_RESOLUTION_KEY, null);
                            if (config != null) {
                                ConfigWrapper resolutionWrapper = (ConfigWrapper) builder;
                                // For example, 1920x1080 becomes 1080x1920. Both variants store it
                                // under the same key.
                                Size swapped = new Size(config.getHeight(), config.getWidth());
                                switch (resolutionWrapper.variant) {
                                    case 0:
                                        resolutionWrapper.mutableConfig.put(CameraConfig.TARGET_RESOLUTION_KEY, swapped);
                                        break;
                                    default:
                                        resolutionWrapper.mutableConfig.put(CameraConfig.TARGET_RESOLUTION_KEY, swapped);
                                        break;
                                }
                            }
                        }
                    }
                    // pendingConfig is always replaced, even when only the rotation changed.
                    imageCapture.pendingConfig = ((ConfigWrapper) builder).build();
                    ConfigSnapshot streamSpec = imageCapture.getSnapshot();
                    // Without a snapshot the pending config becomes active as it is. With one, the
                    // active config is rebuilt from the snapshot, selector and crop region.
                    if (streamSpec == null) {
                        imageCapture.activeConfig = imageCapture.pendingConfig;
                    } else {
                        imageCapture.activeConfig = imageCapture.buildActive(streamSpec.getValue(), imageCapture.resolutionSelector, imageCapture.cropRegion);
                    }
                    if (imageCapture.aspectRatio != null) {
                        int i5 = com.bumptech.glide.d_2.J(aspectRatio);
                        int abs = Math.abs(com.bumptech.glide.d_2.J(rotation) - i5);
                        Rational rational = imageCapture.aspectRatio;
                        // A difference of 90 or 270 inverts the ratio, for example 4/3 becomes
                        // 3/4. Any other difference keeps the same numerator and denominator.
                        imageCapture.aspectRatio = abs != 90 && abs != 270 ? new Rational(rational.getNumerator(), rational.getDenominator()) : rational != null ? new Rational(rational.getDenominator(), rational.getNumerator()) : rational;
                    }
                    return;
                }
                return;
            default:
                PreviewView view = (PreviewView) this.inputFile;
                Display display2 = view.getDisplay();
                // Only the preview's own display triggers a refresh.
                if (display2 != null && display2.getDisplayId() == i) {
                    view.a();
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
