// Stand-in for AndroidX Core's AccessibilityDelegateCompat adapter (the framework delegate around a compat one)
// under the R8 name app/view/util/ViewTagIterator uses; only the members it reads.
package q0;

import android.view.View;

public final class a_2 extends View.AccessibilityDelegate {
    public final b_2 a;

    public a_2(b_2 compat) {
        this.a = compat;
    }
}
