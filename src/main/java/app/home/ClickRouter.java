/*
 * Routes taps on the import screen's buttons, with the action chosen by the kind given at
 * construction (0 to 3; any other value acts like 3). Kinds 0 and 1 first check storage access: on
 * API 30 and up that means all-files access, and below it a granted WRITE_EXTERNAL_STORAGE. Kinds
 * 2 and 3 skip the check. Whenever access is granted or not needed, the router hands
 * AdShowController.showAfterInstallDays a PermissionResultLambda for the same owner, and that
 * lambda performs the final navigation.
 */
package app.home;

import com.example.myapplication.R;
import ads.AdShowController;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppPrefs;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.example.myapplication.LifecycleCatcher;
import com.example.myapplication.ui.MainActivity;
import com.example.myapplication.ui.PermissionActivity;

import androidx.activity.result.ActivityResultLauncher;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Fixed per instance; each distinct action needs its own router object.
     */
    public final int kind;
    public final ImportFragment owner;

    public ClickRouter(ImportFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ImportFragment importFragment = this.owner;
                Context context = importFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // checkSelfPermission returns 0 for a granted permission, so below API 30 the
                // comparison means granted; on API 30 and up the legacy permission is not
                // consulted at all.
                if (Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    // PermissionResultLambda kind 3 opens the all-photos screen through
                    // ImageUtils.
                    AdShowController.showAfterInstallDays((AdShowController) importFragment.adController.getValue(), 1, new PermissionResultLambda(importFragment, 3));
                    return;
                }
                // Without storage access, the user picks images through any app that handles
                // GET_CONTENT, and may select several at once.
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                // resolveActivity returns null when no installed app can handle the intent, which
                // leads to the toast below instead of a launch.
                if (intent.resolveActivity(importFragment.requireContext().getPackageManager()) != null) {
                    // The static flag is raised before the host checks below, so it stays set even
                    // when those checks end without a launch.
                    LifecycleCatcher.skipResume = true;
                    FragmentActivity activity = importFragment.requireActivity();
                    MainActivity mainActivity;
                    if (activity instanceof MainActivity) {
                        mainActivity = (MainActivity) activity;
                    } else {
                        mainActivity = null;
                    }
                    // The launch needs MainActivity's pickFileLauncher; any other host, or a null
                    // launcher, returns with no feedback.
                    if (mainActivity != null) {
                        ActivityResultLauncher pickLauncher = mainActivity.pickFileLauncher;
                        if (pickLauncher != null) {
                            pickLauncher.launch(intent);
                            return;
                        }
                        return;
                    }
                    return;
                }
                Toast.makeText(importFragment.requireContext(), importFragment.getString(R.string.no_picker_app), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                ImportFragment scanFragment = this.owner;
                Context scanContext = scanFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(scanContext, "requireContext(...)");
                // Same access test as kind 0, but here missing access sends the user to
                // PermissionActivity instead of a fallback picker.
                if (Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : scanContext.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    // PermissionResultLambda kind 0 starts ScanFileActivity.
                    AdShowController.showAfterInstallDays((AdShowController) scanFragment.adController.getValue(), 1, new PermissionResultLambda(scanFragment, 0));
                    return;
                } else {
                    AppPrefs.startFragmentWithBundle(scanFragment, PermissionActivity.class, null);
                    return;
                }
            case 2:
                ImportFragment searchFragment = this.owner;
                // No storage check here; PermissionResultLambda kind 1 opens SearchActivity with
                // action 1 and type 2.
                AdShowController.showAfterInstallDays((AdShowController) searchFragment.adController.getValue(), 1, new PermissionResultLambda(searchFragment, 1));
                return;
            // Covers kind 3 and any unexpected value; PermissionResultLambda kind 2 opens
            // SearchActivity with action 2 and type 1.
            default:
                ImportFragment otherSearchFragment = this.owner;
                AdShowController.showAfterInstallDays((AdShowController) otherSearchFragment.adController.getValue(), 1, new PermissionResultLambda(otherSearchFragment, 2));
                return;
        }
    }
}
