// Stands in for the runtime singleton of Google Mobile Ads (an internal class): its
// environment has no SDK resources and writes reported errors to the log.
package ads;

import android.content.res.Resources;
import android.util.Log;

public final class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();

    public final Environment environment = new Environment();

    public static final class Environment {
        public Resources getResources() {
            return null;
        }

        public void reportException(String tag, Throwable error) {
            Log.w(tag, error);
        }
    }
}
