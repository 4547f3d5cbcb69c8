/*
 * Abstract holder for the notification guide screen's views: the root, a container, two texts and
 * three text controls. Each is final and set once.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the notification guide screen, final and set once in the constructor's order.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    public final ConstraintLayout main;
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView description;
    public final TextView tvOk;
    public final TextView btnOk;
    public final TextView enableButton;

    /**
     * tvOk, btnOk and enableButton share a type and are stored as given. Nothing here requires
     * them to be different views.
     */
    public MainActivityBinding(View view, ConstraintLayout main, LinearLayout rootView, TextView title, TextView description, TextView tvOk, TextView btnOk, TextView enableButton) {
        super(view, 0, null);
        this.main = main;
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.tvOk = tvOk;
        this.btnOk = btnOk;
        this.enableButton = enableButton;
    }
}
