package androidx.databinding;

import android.view.ViewGroup;

/**
 * Stands in for androidx.databinding.DataBindingUtil under its obfuscated name c_2: a is the
 * app's mapper, b binds the view just added to a parent.
 */
public final class c_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private c_2() {
    }

    /** bindToAddedViews(component, parent, startChildren, layoutId) for one added view. */
    public static g_2 b(ViewGroup parent, int startChildren, int layoutId) {
        return (g_2) a.b(layoutId, parent.getChildAt(parent.getChildCount() - 1));
    }
}
