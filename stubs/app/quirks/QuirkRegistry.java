// Stand-in for an internal type of CameraX (its device quirks) that app.render.ImageUtils names; only the members
// it uses. No quirk is registered.
package app.quirks;

public final class QuirkRegistry {
    public static final QuirkRegistry INSTANCE = new QuirkRegistry();

    public <T> T get(Class<T> quirkClass) {
        return null;
    }
}
