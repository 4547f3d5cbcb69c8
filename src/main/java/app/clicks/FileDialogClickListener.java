/*
 * Shared click listener for FileNameDialog's buttons. Each button gets its own instance with a
 * fixed action, and every click looks the edit field up again in the dialog instead of holding a
 * reference to it.
 */
package app.clicks;

import android.view.View;
import android.widget.EditText;

import com.example.myapplication.R;

import kotlin.jvm.functions.Function1;

/**
 * Button handler for the password layout: 0 cancels, 1 hands the typed password to onConfirm and
 * closes, any other action clears the field.
 */
public final class FileDialogClickListener implements View.OnClickListener {
    public final FileNameDialog dialog;
    public final int action;

    public FileDialogClickListener(FileNameDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = (EditText) dialog.findViewById(R.id.renameDialogEdit);
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                Function1 callback = dialog.onConfirm;
                // If no onConfirm is set, or the layout has no edit field, the typed text is
                // dropped but the dialog still closes.
                if (callback != null && editText != null) {
                    callback.invoke(editText.getText().toString());
                }
                dialog.dismiss();
                return;
            default:
                if (editText != null) {
                    // Clearing keeps the dialog open; if the field is missing, the click does
                    // nothing at all.
                    editText.setText("");
                }
        }
    }
}
