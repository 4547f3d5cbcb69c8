/*
 * Acts on a boolean result for MainActivity, chosen by kind. Kind 1 opens the all-photos screen
 * through ImageUtils, while kind 0 and every other kind open CameraActivity. MainResultCallback
 * uses kind 2 to open the camera once a permission is granted.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.render.ImageUtils;
import app.util.AppPrefs;

import com.example.myapplication.ui.AllPhotoActivity;
import com.example.myapplication.ui.CameraActivity;
import com.example.myapplication.ui.MainActivity;

public final class MainPermissionCallback implements Function1 {

    public final int kind;

    public final MainActivity activity;

    public MainPermissionCallback(final MainActivity outerThis, final int kind) {
        this.kind = kind;
        activity = outerThis;
    }

    @Override
    public Object invoke(Object p1) {
        final Unit unit = Unit.INSTANCE;
        final MainActivity activity = this.activity;
        final int kind = this.kind;
        // The argument must be a non-null Boolean; its value is not used here, so callers decide
        // beforehand whether to invoke this.
        final boolean granted = (Boolean) p1;
        final boolean REQUEST_CODE = MainActivity.reloadPending;
        return (switch (kind) {
            case 0 -> {
                AppPrefs.startActivity(activity, CameraActivity.class, null);
                yield unit;
            }
            case 1 -> {
                final Object unused = AllPhotoActivity.collapsedHeightPx;
                ImageUtils.openAllPhotos(activity);
                yield unit;
            }
            default -> {
                AppPrefs.startActivity(activity, CameraActivity.class, null);
                yield unit;
            }
        });
    }
}
