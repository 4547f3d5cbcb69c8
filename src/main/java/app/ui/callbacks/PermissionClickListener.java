/*
 * Handles taps on PermissionActivity's buttons. Type 0 opens the scanner directly. Any other type
 * first checks for storage access. On API 30 and later, that access is the all-files manager
 * grant, requested through the system settings screen. Earlier versions use the
 * WRITE_EXTERNAL_STORAGE runtime permission. After sending the user to settings,
 * LifecycleCatcher.skipResume is set, and a PermissionCheckCoroutine is launched in the activity's
 * lifecycle scope and kept in the activity's job field.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.example.myapplication.LifecycleCatcher;
import com.example.myapplication.ui.PermissionActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PermissionClickListener implements View.OnClickListener {

    public final int type;
    public final PermissionActivity activity;

    public PermissionClickListener(PermissionActivity permissionActivity, int type) {
        this.type = type;
        this.activity = permissionActivity;
    }

    @Override
    public final void onClick(View view) {
        PermissionActivity permissionActivity = this.activity;
        switch (this.type) {
            case 0:
                permissionActivity.openScanner();
                return;
            default:
                Intrinsics.checkNotNullParameter(permissionActivity, "context");
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held.
                // If access is already present, the scanner opens and nothing is requested.
                if (Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : permissionActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    permissionActivity.openScanner();
                    return;
                }
                if (Build.VERSION.SDK_INT >= 30) {
                    // The package: URI opens the settings page for this app instead of the general
                    // list.
                    permissionActivity.startActivity(new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION").setData(Uri.parse("package:" + permissionActivity.getPackageName())));
                } else {
                    // The answer arrives in the activity's permission result callback under
                    // request code 100001.
                    permissionActivity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100001);
                }
                // Below API 30 nothing more happens here, because the runtime permission dialog
                // reports its result through the activity itself.
                if (Build.VERSION.SDK_INT >= 30) {
                    // Wait for the user to come back from the settings screen
                    LifecycleCatcher.skipResume = true;
                    // A job from an earlier tap is cancelled before the new one replaces it.
                    if (permissionActivity.job != null) {
                        permissionActivity.job.cancel(null);
                    }
                    permissionActivity.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(permissionActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermissionCheckCoroutine(permissionActivity, null));
                    return;
                }
                return;
        }
    }
}
