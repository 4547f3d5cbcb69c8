// Stand-in for an internal type of Play services measurement (the service that owns the app receiver) that
// lifecycle.DispatchingReceiver names; only the members it uses.
package measurement;

public class AppMeasurementReceiverOwner {
    public ServiceLogger logger;
    public FeatureFlags config;
    public BatchProcessor scheduler;

    public static void ensureInitialized(Object component) {
    }
}
