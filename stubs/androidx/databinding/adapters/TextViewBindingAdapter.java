/*
 * Skips setText when the shown text already reads the same.
 */
package androidx.databinding.adapters;

import android.widget.TextView;

/** Stands in for the data binding runtime's TextViewBindingAdapter (not served): only the setText the bindings call. */
public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        if (!String.valueOf(text).contentEquals(String.valueOf(view.getText()))) {
            view.setText(text);
        }
    }
}
