/*
 * Handles two click actions on MainActivity, chosen by kind. Kind 0 moves the view pager to the
 * page that matches the tapped tab row. Any other kind logs a scan-button event and requests
 * camera permission. PageChangeDispatcher kind 1 does the reverse mapping, from pager page to tab
 * row.
 */
package app.ui.callbacks;

import android.view.View;

import app.binding.BaseViewPagerBinding;
import kotlin.jvm.internal.Intrinsics;
import app.storage.EventTracker;

import com.example.myapplication.ui.MainActivity;

public final class MainTabClickListener implements View.OnClickListener {

    public final int kind;

    public final MainActivity activity;

    public MainTabClickListener(final MainActivity outerThis, final int kind) {
        this.kind = kind;
        activity = outerThis;
    }

    @Override
    public void onClick(View p1) {
        final MainActivity activity = this.activity;
        final BaseViewPagerBinding binding;
        switch (kind) {
            case 0:
                final boolean REQUEST_CODE = MainActivity.reloadPending;
                binding = activity.getBinding();
                // Maps the tapped tab row to its page index.
                int index = 1;
                // Trace: firstRow gives 0, secondRow keeps the initial 1, thirdRow gives 2,
                // fourthRow gives 3, and any other view falls back to 0.
                if (!Intrinsics.areEqual(p1, activity.getBinding().firstRow)) {
                    if (!Intrinsics.areEqual(p1, activity.getBinding().secondRow)) {
                        if (Intrinsics.areEqual(p1, activity.getBinding().thirdRow)) {
                            index = 2;
                        } else if (Intrinsics.areEqual(p1, activity.getBinding().fourthRow)) {
                            index = 3;
                        } else {
                            index = 0;
                        }
                    }
                } else {
                    index = 0;
                }
                binding.pager.setCurrentItem(index);
                return;
            default:
                final boolean REQUEST_CODE2 = MainActivity.reloadPending;
                // The event is logged without parameters before the permission request starts.
                EventTracker.trackFirebaseEvent("home_scan_button_click", null);
                activity.requestCameraPermission(true);
        }
    }
}
