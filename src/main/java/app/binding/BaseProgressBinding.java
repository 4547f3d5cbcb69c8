/*
 * Base for bindings with a ConstraintLayout, a ProgressBar and a status TextView. ProgressBinding
 * fills all three from its mapped views, and the final fields keep them fixed for the binding's
 * life.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseProgressBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final TextView statusText;

    public BaseProgressBinding(View view, ConstraintLayout constraintLayout, ProgressBar progressBar, TextView textView) {
        super(view, 0, null);
        this.rootLayout = constraintLayout;
        this.progressBar = progressBar;
        this.statusText = textView;
    }
}
