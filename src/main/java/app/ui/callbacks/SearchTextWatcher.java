/*
 * Runs the activity's search each time the edited text changes, passing the full current text; the
 * two earlier callbacks do nothing.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.myapplication.ui.SearchActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;
    
    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
    
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
    
    @Override
    public void afterTextChanged(Editable e) {
        // String.valueOf turns a null Editable into the string "null", not an empty string.
        String text = String.valueOf(e);
        activity.performSearch(text);
    }
}
