/*
 * When a NativeAdDialog closes, destroys the ad it holds, if any, and clears the reference so the
 * destroyed ad is not reused.
 */
package app.clicks;

import android.content.DialogInterface;

import ads.BaseAd;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final NativeAdDialog dialog;

    public DialogDismissListener(NativeAdDialog dialog) {
        super();

        this.dialog = dialog;

    }

    public void onDismiss(DialogInterface dialog) {
        NativeAdDialog dia = this.dialog;
        BaseAd nativeAd = dia.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        // Because the field is nulled after destroy, a second dismissal skips destroy.
        dia.nativeAd = null;
    }
}
