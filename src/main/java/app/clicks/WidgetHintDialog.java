/*
 * Full-width bottom hint dialog with a single got-it button, which is wired to ClickDispatcher
 * with tag 2. Each call to show() displays the dialog and then stores false under
 * NEVER_SHOW_WIDGET_DIALOG in AppPrefs.
 */
package app.clicks;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.datepicker.ForwardingClickListener;

import h.BaseDialog;
import com.example.myapplication.R;
import app.util.AppPrefs;

public final class WidgetHintDialog extends BaseDialog {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_widget_hint);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setGravity(Gravity.BOTTOM);
        }
        Window window3 = getWindow();
        WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
        if (attributes != null) {
            // Full screen width with no margin, unlike the centered dialogs that subtract
            // DimensionUtil.dpToPx(60.0f).
            attributes.width = getContext().getResources().getDisplayMetrics().widthPixels;
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setAttributes(attributes);
        }
        View gotItBtn = findViewById(R.id.got_it_btn);
        if (gotItBtn != null) {
            gotItBtn.setOnClickListener(new ForwardingClickListener(new ClickDispatcher(this, 2), 4));
        }
    }

    @Override
    public final void show() {
        super.show();
        // The flag is written after super.show() returns, on every call, so displaying the dialog
        // always leaves it false.
        AppPrefs.putBoolean("NEVER_SHOW_WIDGET_DIALOG", false);
    }

    public WidgetHintDialog(Context context, int i) {
        // i is passed straight to BaseDialog as its second argument.
        super(context, i);
    }
}
