/*
 * Receives two kinds of activity results for MainActivity. Kind 0 takes a permission grant; only
 * when it is granted does it go through the activity's AdShowController and then open the camera
 * via MainPermissionCallback kind 2. Any other kind takes an ActivityResult from a picker and
 * gathers the returned URIs as strings. When at least one URI is present, it passes them through
 * the same controller to a PdfViewCallback.
 */
package app.ui.callbacks;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import ads.AdShowController;
import kotlin.jvm.internal.Intrinsics;
import app.pdf.PdfViewCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.myapplication.ui.MainActivity;

import java.util.ArrayList;

public final class MainResultCallback implements ActivityResultCallback {

    public final int kind;

    public final MainActivity activity;

    public MainResultCallback(final MainActivity outerThis, final int kind) {
        this.kind = kind;
        activity = outerThis;
    }

    @Override
    public void onActivityResult(final Object value) {
        final MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                final boolean granted = (Boolean) value;
                final boolean REQUEST_CODE = MainActivity.reloadPending;
                // A denied permission ends here with no follow-up.
                if (granted) {
                    AdShowController.showAfterInstallDays((AdShowController) activity.adController.getValue(), 1, new MainPermissionCallback(activity, 2));
                    return;
                }
                return;
            default:
                final ActivityResult result = (ActivityResult) value;
                final boolean REQUEST_CODE2 = MainActivity.reloadPending;
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is Activity.RESULT_OK; cancelled or failed picks are ignored, as is a result
                // without a data Intent.
                if (result.getResultCode() == -1) {
                    final Intent intent = result.getData();
                    if (intent != null) {
                        // Collect the picked URIs, whether one or several were returned.
                        final ArrayList<String> list = new ArrayList<String>();
                        // ClipData takes precedence: when it is present, getData is not consulted,
                        // and each clip item adds one URI.
                        final ClipData clipData = intent.getClipData();
                        if (clipData != null) {
                            for (int itemCount = clipData.getItemCount(), i = 0; i < itemCount; ++i) {
                                list.add(clipData.getItemAt(i).getUri().toString());
                            }
                        } else {
                            final Uri data = intent.getData();
                            if (data != null) {
                                list.add(data.toString());
                            }
                        }
                        // An empty list means nothing usable came back, so neither the ad step nor
                        // the viewer starts.
                        if (!list.isEmpty()) {
                            AdShowController.showAfterInstallDays((AdShowController) activity.adController.getValue(), 1, new PdfViewCallback(activity, list, 4));
                        }
                    }
                }
        }
    }
}
