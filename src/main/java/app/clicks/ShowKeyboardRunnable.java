/*
 * When run, asks the InputMethodManager from the EditText's context to show the soft keyboard for
 * that field, with flag 1. Every action value leads to the same call.
 */
package app.clicks;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ShowKeyboardRunnable implements Runnable {
    public final EditText editText;
    public final int action;

    public ShowKeyboardRunnable(EditText editText, int action) {
        this.action = action;
        this.editText = editText;
    }

    public void run() {
        switch (action) {
            case 1 -> {
                View view = editText;
                Object service = view.getContext().getSystemService(InputMethodManager.class);
                ((InputMethodManager) service).showSoftInput(view, 1);
            }
            default -> {
                View view = editText;
                Object service = view.getContext().getSystemService(InputMethodManager.class);
                ((InputMethodManager) service).showSoftInput(view, 1);
            }
           }
    }
}
