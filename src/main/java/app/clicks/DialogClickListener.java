package app.clicks;

import android.view.View;

import A7.ActionCallback;

public final class DialogClickListener implements View.OnClickListener {
    public final ActionDialog dialog;
    public final int action;

    public DialogClickListener(ActionDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // Actions 0 and 1 only dismiss; any other action runs the callback first, then dismisses.
        switch (action) {
            default -> {
                ActionDialog dia = dialog;
                // The callback must be an ActionCallback on this path, or the cast throws.
                ActionCallback callback = (ActionCallback) dia.callback;
                if (callback != null) {
                    callback.invoke();
                }
                dia.dismiss();
            }
            case 1, 0 -> dialog.dismiss();

        }
    }


}
