// Stand-in for androidx.core.view.AccessibilityDelegateCompat under the R8 name app/view/util/ViewTagIterator
// uses; only the constructors it calls.
package q0;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

public final class b_2 extends AccessibilityDelegateCompat {
    public b_2() {
    }

    public b_2(View.AccessibilityDelegate original) {
        super(original);
    }
}
