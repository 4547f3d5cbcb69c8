/*
 * Routes any keyboard editor action in the rename field to the dialog's tv_confirm view. As a
 * result, pressing the action key runs the same validation and callback as tapping confirm.
 */
package app.clicks;

import com.example.myapplication.R;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public final class FileNameEditorListener implements TextView.OnEditorActionListener {
    public final FileNameDialog dialog;

    public FileNameEditorListener(FileNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        View tvConfirm = this.dialog.findViewById(R.id.tv_confirm);
        if (tvConfirm != null) {
            tvConfirm.callOnClick();
        }
        // Returning true marks every action as handled, whatever the action id or key event.
        return true;
    }
}
