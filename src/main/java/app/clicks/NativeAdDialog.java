/*
 * Shows an exit dialog with a native ad. onCreate inflates dialog_exit, centers it at screen width
 * minus 60 dp, wires cancel to dismiss and confirm to open the home screen, and registers
 * DialogDismissListener. show acquires an ad for the HOME location, renders it into the ad
 * container and asks the manager to load that location again. When the dialog is dismissed, the
 * dismiss listener destroys the ad and clears nativeAd.
 */
package app.clicks;

import com.example.myapplication.R;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import h.BaseDialog;

import ads.AdManager;
import ads.AdManagerHolder;
import ads.LocationType;
import ads.BaseAd;

import app.util.DimensionUtil;

import kotlin.Lazy;

public final class NativeAdDialog extends BaseDialog {
    /**
     * This is set on every show, possibly to null, and cleared after the ad is destroyed on
     * dismissal.
     */
    public BaseAd nativeAd;

    public NativeAdDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        View button;
        Window window;
        WindowManager.LayoutParams params;
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_exit);
        window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }

        params = null;
        window = this.getWindow();
        if (window != null) {
            params = window.getAttributes();

        }

        if (params != null) {
            params.width = this.getContext().getResources().getDisplayMetrics().widthPixels - DimensionUtil.dpToPx(
                    60f
            );
        }

        window = this.getWindow();
        if (window != null) {
            window.setAttributes(params);
        }

        button = this.findViewById(R.id.tv_cancel);
        if (button != null) {
            button.setOnClickListener(new com.google.android.material.datepicker.ForwardingClickListener(new HomeNavigationClickListener(this, 0), 4));
        }

        button = this.findViewById(R.id.tv_confirm);
        if (button != null) {
            button.setOnClickListener(new com.google.android.material.datepicker.ForwardingClickListener(new HomeNavigationClickListener(this, 1), 4));
        }

        // Registering the listener in onCreate means every dismissal releases the ad acquired in
        // show.
        this.setOnDismissListener(new DialogDismissListener(this));
    }

    @Override
    public final void show() {
        // super.show runs first so that the layout exists before the ad container is looked up.
        super.show();
        // Reads the manager's static instance field before requesting an ad.
        Lazy managerRef = AdManager.instance;
        AdManager manager = AdManagerHolder.instance();
        LocationType placement = LocationType.HOME;
        nativeAd = manager.acquire(placement.tag);

        View nativeContainer = this.findViewById(R.id.layout_native_ad);
        if (nativeContainer != null) {
            // When there is no ad, nothing is rendered, but loading is still requested below.
            if (nativeAd != null) {
                nativeAd.renderInto((ViewGroup) nativeContainer);

            }
            // This runs only when the container view exists, whether or not an ad was acquired.
            AdManagerHolder.instance().loadLocations(placement.tag);
        }
    }
}
