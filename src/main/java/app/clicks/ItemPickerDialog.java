/*
 * Bottom dialog offering six options; the user taps one to mark it and then confirms. Each option
 * view maps to an index from 0 to 5 stored in selected. onClick sets that index and calls
 * highlightSelected, which clears every option's background and paints only the chosen one. The
 * dialog is itself the listener for the option views, while cancel and confirm go to
 * ItemPickerClickListener, which passes selected to onSelect.
 */
package app.clicks;

import com.example.myapplication.R;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.datepicker.ForwardingClickListener;

import h.BaseDialog;
import app.home.NavigationLambda;

public final class ItemPickerDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Index of the marked option, in the order op_recent, op_thumbnail, op_folder, op_search,
     * op_grid, op_list (0 to 5). It starts at 0 as the int field default.
     */
    public int selected;
    /**
     * Receives selected as an Integer when confirm is tapped. If it stays null, confirm only
     * dismisses the dialog.
     */
    public NavigationLambda onSelect;

    /**
     * onCreate does not call this, so no option is painted until a tap or a call from outside.
     */
    public final void highlightSelected() {
        // Clearing all six options first keeps at most one highlighted after each call.
        View opRecent = findViewById(R.id.op_recent);
        if (opRecent != null) {
            opRecent.setBackgroundColor(Color.TRANSPARENT);
        }
        View opThumbnail = findViewById(R.id.op_thumbnail);
        if (opThumbnail != null) {
            opThumbnail.setBackgroundColor(Color.TRANSPARENT);
        }
        View opFolder = findViewById(R.id.op_folder);
        if (opFolder != null) {
            opFolder.setBackgroundColor(Color.TRANSPARENT);
        }
        View opSearch = findViewById(R.id.op_search);
        if (opSearch != null) {
            opSearch.setBackgroundColor(Color.TRANSPARENT);
        }
        View opGrid = findViewById(R.id.op_grid);
        if (opGrid != null) {
            opGrid.setBackgroundColor(Color.TRANSPARENT);
        }
        View opList = findViewById(R.id.op_list);
        if (opList != null) {
            opList.setBackgroundColor(Color.TRANSPARENT);
        }
        // Each case paints only the view for its index, and all cases use the same fixed color.
        switch (this.selected) {
            case 0:
                View selectedRecent = findViewById(R.id.op_recent);
                if (selectedRecent != null) {
                    selectedRecent.setBackgroundColor(Color.parseColor("#ECF1FC"));
                    return;
                }
                return;
            case 1:
                View selectedThumbnail = findViewById(R.id.op_thumbnail);
                if (selectedThumbnail != null) {
                    selectedThumbnail.setBackgroundColor(Color.parseColor("#ECF1FC"));
                    return;
                }
                return;
            case 2:
                View selectedFolder = findViewById(R.id.op_folder);
                if (selectedFolder != null) {
                    selectedFolder.setBackgroundColor(Color.parseColor("#ECF1FC"));
                    return;
                }
                return;
            case 3:
                View selectedSearch = findViewById(R.id.op_search);
                if (selectedSearch != null) {
                    selectedSearch.setBackgroundColor(Color.parseColor("#ECF1FC"));
                    return;
                }
                return;
            case 4:
                View selectedGrid = findViewById(R.id.op_grid);
                if (selectedGrid != null) {
                    selectedGrid.setBackgroundColor(Color.parseColor("#ECF1FC"));
                    return;
                }
                return;
            case 5:
                View selectedList = findViewById(R.id.op_list);
                if (selectedList != null) {
                    selectedList.setBackgroundColor(Color.parseColor("#ECF1FC"));
                    return;
                }
                return;
            // An index outside 0 to 5 is reset to 0, so the recent option is painted and confirm
            // later reports 0. For example, selected = 7 becomes 0.
            default:
                this.selected = 0;
                View defaultRecent = findViewById(R.id.op_recent);
                if (defaultRecent != null) {
                    defaultRecent.setBackgroundColor(Color.parseColor("#ECF1FC"));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        // A null view gives id 0, which matches none of the options, so the click is ignored.
        int id = view != null ? view.getId() : 0;
        if (id == R.id.op_recent) {
            this.selected = 0;
        } else if (id == R.id.op_thumbnail) {
            this.selected = 1;
        } else if (id == R.id.op_folder) {
            this.selected = 2;
        } else if (id == R.id.op_search) {
            this.selected = 3;
        } else if (id == R.id.op_grid) {
            this.selected = 4;
        } else if (id == R.id.op_list) {
            this.selected = 5;
        } else {
            // Any other id leaves selected and the highlight unchanged.
            return;
        }
        // Runs after every recognized tap, so tapping the marked option again just repaints it.
        highlightSelected();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_item_picker);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // Bottom-aligned at full screen width.
            window2.setGravity(Gravity.BOTTOM);
        }
        Window window3 = getWindow();
        WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
        if (attributes != null) {
            attributes.width = getContext().getResources().getDisplayMetrics().widthPixels;
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setAttributes(attributes);
        }
        View tvCancel = findViewById(R.id.tv_cancel);
        if (tvCancel != null) {
            // Cancel dismisses without reporting. Confirm reports selected as it stands, which is
            // 0 if no option was tapped.
            tvCancel.setOnClickListener(new ForwardingClickListener(new ItemPickerClickListener(this, 0), 4));
        }
        View tvConfirm = findViewById(R.id.tv_confirm);
        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(new ForwardingClickListener(new ItemPickerClickListener(this, 1), 4));
        }
        View opRecent = findViewById(R.id.op_recent);
        if (opRecent != null) {
            // The six option views route to this dialog's own onClick, each through a
            // ForwardingClickListener.
            opRecent.setOnClickListener(new ForwardingClickListener(this, 4));
        }
        View opThumbnail = findViewById(R.id.op_thumbnail);
        if (opThumbnail != null) {
            opThumbnail.setOnClickListener(new ForwardingClickListener(this, 4));
        }
        View opFolder = findViewById(R.id.op_folder);
        if (opFolder != null) {
            opFolder.setOnClickListener(new ForwardingClickListener(this, 4));
        }
        View opSearch = findViewById(R.id.op_search);
        if (opSearch != null) {
            opSearch.setOnClickListener(new ForwardingClickListener(this, 4));
        }
        View opGrid = findViewById(R.id.op_grid);
        if (opGrid != null) {
            opGrid.setOnClickListener(new ForwardingClickListener(this, 4));
        }
        View opList = findViewById(R.id.op_list);
        if (opList != null) {
            opList.setOnClickListener(new ForwardingClickListener(this, 4));
        }
    }

    public ItemPickerDialog(Context context, int i) {
        // i is passed straight to BaseDialog.
        super(context, i);
    }
}
