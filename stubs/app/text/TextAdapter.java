package app.text;

import android.widget.TextView;

/** Stands in for androidx.databinding.adapters.TextViewBindingAdapter under the name the bindings use. */
public final class TextAdapter {
    private TextAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        if (!String.valueOf(text).contentEquals(String.valueOf(view.getText()))) {
            view.setText(text);
        }
    }
}
