package androidx.databinding;

import android.os.Build;
import android.view.View;

/**
 * Stands in for androidx.databinding.ViewDataBinding under its obfuscated name g_2, the base of
 * the generated binding classes.
 */
public abstract class g_2 extends ViewDataBinding {
    /** SDK_INT, as the bindings read it. */
    public static final int l = Build.VERSION.SDK_INT;

    public g_2(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount);
    }
}
