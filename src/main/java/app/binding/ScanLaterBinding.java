package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;

/**
 * Views of the scanning screen, final and set once in the constructor's order.
 */
public abstract class ScanLaterBinding extends g_2 {
    public final ConstraintLayout rootLayout;
    public final TextView tvLater;

    public ScanLaterBinding(View view, ConstraintLayout rootLayout, TextView tvLater) {
        super(view, 0, null);
        this.rootLayout = rootLayout;
        this.tvLater = tvLater;
    }
}
