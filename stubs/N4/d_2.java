// Stands in for Material's internal clear-text end-icon delegate (obfuscated N4.d_2): its field and the
// icon refresh that ClickDispatcher kind 16 calls.
package N4;

import android.widget.EditText;

public abstract class d_2 {
    public EditText i;

    public abstract void q();
}
