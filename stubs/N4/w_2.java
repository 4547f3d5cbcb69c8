// Stands in for Material's internal password-toggle end-icon delegate (obfuscated N4.w_2): its field and the
// icon refresh that ClickDispatcher kind 18 calls.
package N4;

import android.widget.EditText;

public abstract class w_2 {
    public EditText f;

    public abstract void q();
}
