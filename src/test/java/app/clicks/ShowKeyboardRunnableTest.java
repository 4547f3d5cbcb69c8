/*
 * Checks that running ShowKeyboardRunnable on a fresh EditText, with 0 as its second argument,
 * makes the soft keyboard visible. It reads the visibility flag from the Robolectric shadow of the
 * InputMethodManager before and after the call.
 */
package app.clicks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShowKeyboardRunnableTest {
    @Test
    public void showsTheKeyboardForTheField() {
        Context context = RuntimeEnvironment.getApplication();
        InputMethodManager imm = context.getSystemService(InputMethodManager.class);
        // The check before the call shows that the visible state comes from run() and not from the
        // starting state.
        assertFalse(shadowOf(imm).isSoftInputVisible());
        new ShowKeyboardRunnable(new EditText(context), 0).run();
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }
}
