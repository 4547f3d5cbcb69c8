/*
 * Static access to the single AdManager, built on first call.
 */
package ads;

public abstract class AdManagerHolder {
    public static AdManager instance() {
        return (AdManager) AdManager.instance.getValue();
    }
}
