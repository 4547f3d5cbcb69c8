// Stand-in for R8-merged Google Mobile Ads statics that app/handler/CallbackHandler calls: sendPing
// (never leaves the device here; it is logged).
package W3;

import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.ads.gl;

import java.util.Arrays;

public final class a_2 {
    private a_2() {
    }

    public static void sendPing(gl logger, String action, Pair[] params) {
        Log.d("Ads", action + " " + Arrays.toString(params));
    }
}
