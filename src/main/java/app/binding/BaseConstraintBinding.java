/*
 * Base for bindings whose only exposed view is a ConstraintLayout; it passes the view to
 * ViewDataBinding and keeps the layout in rootLayout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseConstraintBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public BaseConstraintBinding(View view, ConstraintLayout constraintLayout) {
        super(view, 0, null);
        this.rootLayout = constraintLayout;
    }
}
