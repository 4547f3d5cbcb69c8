// Stand-in for androidx's CoordinatorLayout with the R8 names of the fields app/handler/CallbackHandler sets:
// n = the last insets, o = draw the status bar background.
package c0;

import android.content.Context;

import q0.m0_2;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public m0_2 n;
    public boolean o;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
