// Stand-in for CoordinatorLayout.LayoutParams under its R8 name that app/handler/CallbackHandler reads: a = the behavior.
package c0;

import android.view.ViewGroup;

public class d_2 extends ViewGroup.LayoutParams {
    public Object a;

    public d_2(int width, int height) {
        super(width, height);
    }
}
