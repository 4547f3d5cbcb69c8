/*
 * Centered confirmation dialog that reports a yes or no answer through onResult. onCreate inflates
 * dialog_confirm and sizes the window. It then binds the close, cancel and confirm views to
 * DialogButtonListener instances tagged 0, 1 and 2, each wrapped in a ForwardingClickListener. The
 * listener reads onResult from this dialog when the click happens, so onResult can be assigned any
 * time before a tap.
 */
package app.clicks;

import com.example.myapplication.R;
import app.collections.SwitchLambda;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.datepicker.ForwardingClickListener;

import h.BaseDialog;
import app.util.DimensionUtil;

public final class ConfirmDialog extends BaseDialog {
    /**
     * Called with Boolean.FALSE on cancel and Boolean.TRUE on confirm. If it is left null, the
     * buttons still dismiss the dialog but report nothing.
     */
    public SwitchLambda onResult;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_confirm);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setGravity(Gravity.CENTER);
        }
        Window window3 = getWindow();
        WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
        if (attributes != null) {
            // Leaves a side margin: the width is the screen width in pixels minus
            // DimensionUtil.dpToPx(60.0f). For example, on a 1080-pixel screen where the
            // conversion returns 180, the dialog is 900 pixels wide.
            attributes.width = getContext().getResources().getDisplayMetrics().widthPixels - DimensionUtil.dpToPx(60.0f);
        }
        Window window4 = getWindow();
        if (window4 != null) {
            // The width was written into the LayoutParams object read above, and setAttributes is
            // what applies it to the window.
            window4.setAttributes(attributes);
        }
        View ivClose = findViewById(R.id.iv_close);
        if (ivClose != null) {
            // Tag 0 only dismisses, so closing with this icon never calls onResult.
            ivClose.setOnClickListener(new ForwardingClickListener(new DialogButtonListener(this, 0), 4));
        }
        View tvCancel = findViewById(R.id.tv_cancel);
        if (tvCancel != null) {
            tvCancel.setOnClickListener(new ForwardingClickListener(new DialogButtonListener(this, 1), 4));
        }
        View tvConfirm = findViewById(R.id.tv_confirm);
        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(new ForwardingClickListener(new DialogButtonListener(this, 2), 4));
        }
    }

    public ConfirmDialog(Context context, int i) {
        super(context, i);
    }
}
