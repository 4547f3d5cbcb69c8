// Stand-in for AppCompat's ViewUtils under its R8 name that app/handler/CallbackHandler names: a = the
// computeFitSystemWindows lookup was tried, b = that method.
package m;

import java.lang.reflect.Method;

public final class c1_2 {
    public static boolean a;
    public static Method b;

    private c1_2() {
    }
}
