/*
 * Handles button clicks in the confirm form of ActionDialog. Actions 0 and 1 only dismiss. Any
 * other action, such as 2 for confirm, runs the dialog's callback as a no-argument Function0 when
 * one is set, then dismisses.
 */
package app.clicks;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener {
    public final ActionDialog dialog;
    public final int action;

    public DialogClickListener(ActionDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        switch (action) {
            default -> {
                ActionDialog dia = dialog;
                Function0 callback = (Function0) dia.callback;
                if (callback != null) {
                    callback.invoke();
                }
                dia.dismiss();
            }
            case 1, 0 -> dialog.dismiss();

        }
    }


}
