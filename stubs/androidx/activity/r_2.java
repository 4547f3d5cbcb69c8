package androidx.activity;

/** Stands in for androidx.activity.EdgeToEdge under its R8 name; a null style means the default one. */
public final class r_2 {
    private r_2() {
    }

    public static void enable(ComponentActivity activity, SystemBarStyle statusBarStyle, int defaults) {
        if (statusBarStyle == null) {
            EdgeToEdge.enable(activity);
        } else {
            EdgeToEdge.enable(activity, statusBarStyle);
        }
    }
}
