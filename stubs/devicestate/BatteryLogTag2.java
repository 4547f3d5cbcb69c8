// Stand-in for WorkManager's battery-not-low tracker log tag that lifecycle.DispatchingReceiver names.
package devicestate;

public final class BatteryLogTag2 {
    public static final String TAG = "WM-BatteryNotLowTracker";
}
