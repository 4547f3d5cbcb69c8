/*
 * Holds the scanning screen's root ConstraintLayout and its tvLater text view for data binding;
 * both are fixed once the binding is built.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the scanning screen, final and set once in the constructor's order.
 */
public abstract class ScanLaterBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView tvLater;

    public ScanLaterBinding(View view, ConstraintLayout rootLayout, TextView tvLater) {
        // The root view goes to ViewDataBinding first; the layout and text view arguments are then
        // stored exactly as given, with no null checks.
        super(view, 0, null);
        this.rootLayout = rootLayout;
        this.tvLater = tvLater;
    }
}
