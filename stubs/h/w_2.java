// Stand-in for AppCompatDelegateImpl under its R8 name that app/handler/CallbackHandler names; only the fields it
// reads and sets: k = context, A = subdecor, v = action mode view, C = status guard, d0/e0_3 = scratch rects,
// H = overlay action mode.
package h;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class w_2 {
    public Context k;
    public ViewGroup A;
    public View v;
    public View C;
    public Rect d0;
    public Rect e0_3;
    public boolean H;
}
