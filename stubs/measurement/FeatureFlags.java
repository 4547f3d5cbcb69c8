// Stand-in for an internal type of Play services measurement (its config and flags) that
// lifecycle.DispatchingReceiver names; only the members it uses. No flag is on.
package measurement;

public final class FeatureFlags {
    public static final Object BATCHES_AVAILABLE_FLAG = new Object();
    public static final Object TRIGGERS_AVAILABLE_FLAG = new Object();

    public boolean isEnabled(String packageName, Object flag) {
        return false;
    }
}
