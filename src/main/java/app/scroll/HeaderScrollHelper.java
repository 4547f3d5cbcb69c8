/*
 * Passes the view to r6.a_2's constructor and implements n6.b_2.
 */
package app.scroll;

import android.view.View;

public final class HeaderScrollHelper extends r6.a_2 implements n6.b_2 {
    public HeaderScrollHelper(View scrollView) {
        super(scrollView);
    }
}
