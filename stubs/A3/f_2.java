// Stands in for a Google Mobile Ads internal (obfuscated name): the main-thread handler.
package A3;

import android.os.Handler;
import android.os.Looper;

public final class f_2 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
