/*
 * Click handler shared by the three ConfirmDialog buttons, with type picking the behavior: 0
 * dismisses silently, 1 reports false, and any other value reports true. The two reporting cases
 * call onResult before they dismiss the dialog.
 */
package app.clicks;

import app.collections.SwitchLambda;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int type;
    public final ConfirmDialog dialog;

    public DialogButtonListener(ConfirmDialog confirmDialog, int type) {
        this.type = type;
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                ConfirmDialog confirmDialog = this.dialog;
                SwitchLambda switchLambda = confirmDialog.onResult;
                // The null check lets the dialog be used with no callback, and the dismiss below
                // still runs.
                if (switchLambda != null) {
                    switchLambda.invoke(Boolean.FALSE);
                }
                confirmDialog.dismiss();
                return;
            // Covers type 2 and any unexpected value, so an unknown tag behaves like confirm.
            default:
                ConfirmDialog confirmDialog2 = this.dialog;
                SwitchLambda switchLambda2 = confirmDialog2.onResult;
                if (switchLambda2 != null) {
                    switchLambda2.invoke(Boolean.TRUE);
                }
                confirmDialog2.dismiss();
                return;
        }
    }
}
