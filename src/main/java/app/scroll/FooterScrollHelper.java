/*
 * Passes the view to r6.a_2's constructor and implements n6.c_2.
 */
package app.scroll;

import android.view.View;

public final class FooterScrollHelper extends r6.a_2 implements n6.c_2 {
    public FooterScrollHelper(View scrollView) {
        super(scrollView);
    }

}
