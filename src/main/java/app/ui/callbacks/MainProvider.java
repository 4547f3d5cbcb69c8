/*
 * Creates a new object for MainActivity on each call: kind 0 yields an AdShowController for the
 * activity, and any other kind yields a NativeAdDialog built with the activity and 0.
 */
package app.ui.callbacks;

import ads.AdShowController;
import app.clicks.NativeAdDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.example.myapplication.ui.MainActivity;

public final class MainProvider implements Function0 {

    public final int kind;

    public final MainActivity activity;

    public MainProvider(final MainActivity outerThis, final int kind) {
        this.kind = kind;
        activity = outerThis;
    }

    @Override
    public Object invoke() {
        final MainActivity activity = this.activity;
        return switch (kind) {
            case 0 -> {
                final boolean REQUEST_CODE = MainActivity.reloadPending;
                yield new AdShowController(activity);
            }
            default -> {
                final boolean REQUEST_CODE2 = MainActivity.reloadPending;
                // Throws if the captured activity is null, before the dialog is built.
                Intrinsics.checkNotNullParameter(activity, "context");
                yield new NativeAdDialog(activity, 0);
            }
        };
    }
}
