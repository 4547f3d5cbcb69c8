/*
 * Handles the cancel and confirm buttons of ItemPickerDialog. Type 0 dismisses without a callback.
 * Any other type passes the dialog's selected index to onSelect and then dismisses.
 */
package app.clicks;

import app.home.NavigationLambda;

import android.view.View;

public final class ItemPickerClickListener implements View.OnClickListener {
    public final int type;
    public final ItemPickerDialog dialog;

    public ItemPickerClickListener(ItemPickerDialog itemPickerDialog, int type) {
        this.type = type;
        this.dialog = itemPickerDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                ItemPickerDialog itemPickerDialog = this.dialog;
                NavigationLambda navigationLambda = itemPickerDialog.onSelect;
                if (navigationLambda != null) {
                    // The index is read at click time, so it reflects the last option tapped, or 0
                    // after highlightSelected's fallback.
                    navigationLambda.invoke(Integer.valueOf(itemPickerDialog.selected));
                }
                itemPickerDialog.dismiss();
                return;
        }
    }
}
