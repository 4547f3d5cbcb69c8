/*
 * Builds the close control for an overlay: a layout holding one centered ImageButton whose image,
 * size and fade-in come from the config and the ad flag store. A tap on the button or on the
 * surrounding layout reaches the same onClick, which sets the controller's close reason and
 * finishes its activity. The style flag selects the system dialog image unless it is white or
 * black and the matching app drawable loads.
 */
package overlay;

import adutil.AdLog;
import adutil.DisplayUtil;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.FlagDefinitions;

import com.example.myapplication.R;

import client.AdClientRegistry;
import client.AdFlags;

public final class CloseButtonLayout extends FrameLayout implements View.OnClickListener {
    public final ImageButton closeButton;
    /**
     * May be null; taps then do nothing.
     */
    public final OverlayController overlayListener;

    public CloseButtonLayout(Context context, CloseButtonConfig config, OverlayController controller) {
        super(context);
        Drawable drawable;
        this.overlayListener = controller;
        // The whole layout is clickable, so the area around the button closes the overlay too.
        setOnClickListener(this);
        ImageButton imageButton = new ImageButton(context);
        this.closeButton = imageButton;
        Flag styleFlag = FlagDefinitions.e1;
        AdFlags flags = AdFlags.INSTANCE;
        String style = (String) flags.store.get(styleFlag);
        // Empty or default uses the system dialog image; so does an unknown style, a missing
        // drawable or a null Resources.
        if (TextUtils.isEmpty(style) || "default".equals(style)) {
            this.closeButton.setImageResource(android.R.drawable.btn_dialog);
        } else {
            Resources resources = ads.AdsRuntime.INSTANCE.environment.getResources();
            if (resources != null) {
                try {
                    if ("white".equals(style)) {
                        drawable = resources.getDrawable(R.drawable.ic_close_white);
                    } else if ("black".equals(style)) {
                        drawable = resources.getDrawable(R.drawable.ic_close_black);
                    } else {
                        drawable = null;
                    }
                } catch (Resources.NotFoundException ignored) {
                    AdLog.log("Close button resource not found, falling back to default.");
                    drawable = null;
                }
                if (drawable == null) {
                    this.closeButton.setImageResource(android.R.drawable.btn_dialog);
                } else {
                    this.closeButton.setImageDrawable(drawable);
                    // Only the custom drawables are centered unscaled inside the padded button.
                    this.closeButton.setScaleType(ImageView.ScaleType.CENTER);
                }
            } else {
                this.closeButton.setImageResource(android.R.drawable.btn_dialog);
            }
        }
        this.closeButton.setBackgroundColor(Color.TRANSPARENT);
        this.closeButton.setOnClickListener(this);
        AdClientRegistry registry = AdClientRegistry.INSTANCE;
        ImageButton button = this.closeButton;
        DisplayUtil displayUtil = registry.displayUtil;
        // Config values are dp converted to pixels; top padding is always zero.
        int left = DisplayUtil.toPixels(context, config.paddingLeft);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int top = DisplayUtil.metricsToPixels(displayMetrics, 0);
        int rightDp = config.paddingRight;
        int right = DisplayUtil.metricsToPixels(displayMetrics, rightDp);
        int bottomDp = config.paddingBottom;
        button.setPadding(left, top, right, DisplayUtil.metricsToPixels(context.getResources().getDisplayMetrics(), bottomDp));
        this.closeButton.setContentDescription("Interstitial close button");
        // The button's box grows by its padding: size 32 with left and right padding 8 is 48 dp
        // wide, and with bottom padding 8 is 40 dp high.
        int width = DisplayUtil.metricsToPixels(context.getResources().getDisplayMetrics(), config.size + config.paddingLeft + rightDp);
        int height = DisplayUtil.metricsToPixels(context.getResources().getDisplayMetrics(), config.size + bottomDp);
        // The button is centered in this layout.
        addView(this.closeButton, new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
        Flag fadeDurationFlag = FlagDefinitions.f1;
        // f1 must hold a Long and g1 a Boolean, since a null fails when unboxed; the value is a
        // duration in milliseconds.
        long fadeDuration = ((Long) flags.store.get(fadeDurationFlag)).longValue();
        // Zero or less skips the fade, leaving the button fully opaque.
        if (fadeDuration <= 0) {
            return;
        }
        Flag fadeListenerFlag = FlagDefinitions.g1;
        // The animator listener is attached only when g1 is true.
        anim.AnimatorCallback listener = ((Boolean) flags.store.get(fadeListenerFlag)).booleanValue() ? new anim.AnimatorCallback(this, 6) : null;
        this.closeButton.setAlpha(0.0f);
        this.closeButton.animate().alpha(1.0f).setDuration(fadeDuration).setListener(listener);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OverlayController controller = this.overlayListener;
        if (controller != null) {
            // Set before finish() so code reading closeReason while the activity shuts down sees
            // it.
            controller.closeReason = 2;
            controller.activity.finish();
        }
    }
}
