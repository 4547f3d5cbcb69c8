/*
 * Abstract holder for the storage permission screen: the root and three text views, final and set
 * once.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the storage permission screen, final and set once in the constructor's order.
 */
public abstract class PermissionBinding extends ViewDataBinding {
    public final ConstraintLayout main;
    public final TextView tvTitle;
    public final TextView tvDesc;
    public final TextView tvOk;

    /**
     * ActivityPermissionBinding passes the tv_confirm view in as tvOk.
     */
    public PermissionBinding(View view, ConstraintLayout main, TextView tvTitle, TextView tvDesc, TextView tvOk) {
        super(view, 0, null);
        this.main = main;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.tvOk = tvOk;
    }
}
