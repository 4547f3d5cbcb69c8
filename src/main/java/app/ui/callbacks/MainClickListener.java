package app.ui.callbacks;

import android.view.View;

import com.example.myapplication.ui.MainActivity;

/**
 * Has no fields, so every instance behaves the same.
 */
public final class MainClickListener implements View.OnClickListener {

    // Only reads MainActivity's static state; the click has no other effect.
    @Override
    public void onClick(View p1) {
        final boolean REQUEST_CODE = MainActivity.reloadPending;
    }
}
