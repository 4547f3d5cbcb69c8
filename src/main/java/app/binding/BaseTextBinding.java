package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;

/**
 * Keeps the root layout and one text view, both final and assigned only here.
 */
public abstract class BaseTextBinding extends g_2 {
    public final ConstraintLayout rootLayout;
    public final TextView messageText;

    public BaseTextBinding(View view, ConstraintLayout constraintLayout, TextView textView) {
        super(view, 0, null);
        this.rootLayout = constraintLayout;
        this.messageText = textView;
    }
}
