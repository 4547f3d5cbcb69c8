// Stand-in for WorkManager's storage-not-low tracker log tag that lifecycle.DispatchingReceiver names.
package devicestate;

public final class BatteryLogTag {
    public static final String TAG = "WM-StorageNotLowTracker";
}
