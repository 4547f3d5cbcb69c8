/*
 * Base for bindings exposing a ConstraintLayout and one TextView; LottieTextBinding stores its
 * slot 3 view as messageText, and both references are final.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView messageText;

    public BaseTextBinding(View view, ConstraintLayout constraintLayout, TextView textView) {
        super(view, 0, null);
        this.rootLayout = constraintLayout;
        this.messageText = textView;
    }
}
