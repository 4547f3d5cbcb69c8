// Stand-in for an internal type of Firebase platforminfo (its global version registrar) that app.callbacks.CallbackAdapter names; only the members it calls.
package versions;

public class VersionRegistry {
    public static VersionRegistry instance;

    public VersionRegistry(int kind) {
    }
}
