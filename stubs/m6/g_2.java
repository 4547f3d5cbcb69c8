// Stands in for SmartRefreshLayout (R8 name m6.g_2): the layout it is and its kernel A0, whose k moves the
// header by the given offset.
package m6;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class g_2 extends FrameLayout {
    public final Kernel A0 = new Kernel();

    public g_2(Context context) {
        super(context);
    }

    public ViewGroup getLayout() {
        return this;
    }

    public final class Kernel {
        /**
         * Only scrolls the layout and ignores animating, unlike SmartRefreshLayout's kernel.
         */
        public void k(int spinner, boolean animating) {
            setScrollY(-spinner);
        }
    }
}
