/*
 * Handles button clicks in the choice form of ActionDialog. Action 0 only dismisses, action 1
 * passes false to the dialog's Function1 callback, and any other value passes true. A null
 * callback is skipped, but the dialog is dismissed in every case.
 */
package app.clicks;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class BooleanDialogClickListener implements View.OnClickListener {
    public final ActionDialog dialog;
    public final int action;


    public BooleanDialogClickListener(ActionDialog dialog, int action){
        this.action = action;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // Arrow cases never fall through, so placing default before case 0 still leaves 0 to its
        // own branch.
        switch (action) {
            case 1 -> {
                ActionDialog dia = dialog;
                Function1 callback1 = (Function1) dia.callback;
                if (callback1 != null) {
                    callback1.invoke(false);
                }
                dia.dismiss();
            }
            default -> {
                ActionDialog dia = dialog;
                Function1 callback = (Function1) dia.callback;
                if (callback != null) {
                    callback.invoke(true);
                }
                dia.dismiss();
            }
            case 0 -> dialog.dismiss();
        }
    }
}
