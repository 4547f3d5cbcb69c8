// Stand-in for WorkManager's battery-charging tracker log tag that lifecycle.DispatchingReceiver names.
package devicestate;

public final class PowerLogTag {
    public static final String TAG = "WM-BatteryChrgTracker";
}
