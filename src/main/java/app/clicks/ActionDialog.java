/*
 * Shows a centered confirmation dialog in one of two forms, chosen by the constructor. The
 * one-argument constructor sets variant 0, which inflates dialog_action and wires
 * DialogClickListener. The themed constructor sets variant 1, which inflates dialog_choice and
 * wires BooleanDialogClickListener. Both forms get a transparent window background and a width of
 * the screen minus 60 dp. Each button reaches the shared callback field through its listener.
 */
package app.clicks;

import com.example.myapplication.R;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import h.BaseDialog;

import app.util.DimensionUtil;

import kotlin.Function;

public final class ActionDialog extends BaseDialog {

    /**
     * The caller sets this before any clicks arrive. Variant 0 listeners cast it to Function0 and
     * variant 1 listeners cast it to Function1, so a callback of the other kind fails with
     * ClassCastException on confirm.
     */
    public Function callback;
    public final int variant;

    /**
     * This constructor uses theme id 0; only the themed constructor selects the choice form.
     */
    public ActionDialog(Context context) {
        super(context, 0);
        this.variant=0;
    }


    public ActionDialog(Context context, int themeResId) {
        super(context,themeResId);
        this.variant=1;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if(variant==0) {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.dialog_action);
            Window window = this.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            window = this.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
            }

            WindowManager.LayoutParams lp = null;
            Window paramsWindow = this.getWindow();
            if (paramsWindow != null) {
                lp = paramsWindow.getAttributes();
            }

            if (lp != null) {
                // The width is the screen width minus 60 dp. On a 1080 px screen where 60 dp
                // converts to 180 px, the dialog is 900 px wide.
                lp.width = this.getContext().getResources().getDisplayMetrics().widthPixels - DimensionUtil.dpToPx(60.0F);
            }

            paramsWindow = this.getWindow();
            if (paramsWindow != null) {
                // Changes to the attributes object take effect only once they are written back
                // with setAttributes.
                paramsWindow.setAttributes(lp);
            }

            // The listener actions are 0 for close, 1 for cancel and 2 for confirm. In this form
            // only confirm runs the callback, and every button dismisses the dialog.
            View button = this.findViewById(R.id.iv_close);
            if (button != null) {
                button.setOnClickListener(new com.google.android.material.datepicker.ForwardingClickListener(new DialogClickListener(this, 0), 4));
            }

            button = this.findViewById(R.id.tv_cancel);
            if (button != null) {
                button.setOnClickListener(new com.google.android.material.datepicker.ForwardingClickListener(new DialogClickListener(this, 1), 4));
            }

            button = this.findViewById(R.id.tv_confirm);
            if (button != null) {
                button.setOnClickListener(new com.google.android.material.datepicker.ForwardingClickListener(new DialogClickListener(this, 2), 4));
            }
        }else {
            // The window setup is the same as in the first branch; only the layout and the
            // listener class differ.
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.dialog_choice);
            Window window = this.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            window = this.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
            }

            WindowManager.LayoutParams lp = null;
            Window paramsWindow = this.getWindow();
            if (paramsWindow != null) {
                lp = paramsWindow.getAttributes();
            }

            if (lp != null) {
                lp.width = this.getContext().getResources().getDisplayMetrics().widthPixels - DimensionUtil.dpToPx(60.0F);
            }

            paramsWindow = this.getWindow();
            if (paramsWindow != null) {
                paramsWindow.setAttributes(lp);
            }

            View button = this.findViewById(R.id.iv_close);
            if (button != null) {
                // In this form close dismisses without calling the callback, cancel reports false
                // and confirm reports true.
                button.setOnClickListener(new com.google.android.material.datepicker.ForwardingClickListener(new BooleanDialogClickListener(this, 0), 4));
            }

            button = this.findViewById(R.id.tv_cancel);
            if (button != null) {
                button.setOnClickListener(new com.google.android.material.datepicker.ForwardingClickListener(new BooleanDialogClickListener(this, 1), 4));
            }

            button = this.findViewById(R.id.tv_confirm);
            if (button != null) {
                button.setOnClickListener(new com.google.android.material.datepicker.ForwardingClickListener(new BooleanDialogClickListener(this, 2), 4));
            }
        }

    }
}
