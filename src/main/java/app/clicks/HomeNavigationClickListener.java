/*
 * Handles the exit dialog's buttons. Action 0 only dismisses. Any other action starts the home
 * screen from the dialog's context with a MAIN intent in the HOME category, then dismisses.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

public final class HomeNavigationClickListener implements View.OnClickListener {
    public final NativeAdDialog dialog;
    public final int action;


    public HomeNavigationClickListener(NativeAdDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        switch (action) {
            default -> {
                Intent intent = new Intent("android.intent.action.MAIN");
                // setFlags replaces any flags already on the intent with this one value.
                intent.setFlags(67108864);
                intent.addCategory("android.intent.category.HOME");
                NativeAdDialog dia = dialog;
                dia.getContext().startActivity(intent);
                dia.dismiss();
            }
            case 0 -> dialog.dismiss();
        }
    }
}
