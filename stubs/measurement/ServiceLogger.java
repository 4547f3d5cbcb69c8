// Stand-in for an internal type of Play services measurement (its logger) that lifecycle.DispatchingReceiver
// names; only the members it uses.
package measurement;

import android.util.Log;

public final class ServiceLogger {
    public final Level warning = new Level(Log.WARN);
    public final Level info = new Level(Log.INFO);

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
