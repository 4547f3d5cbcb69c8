package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for androidx.databinding.DataBindingUtil: inflates a layout and binds it through the
 * app's mapper.
 */
public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            return (T) c_2.b(parent, 0, layoutId);
        }
        return (T) c_2.a.b(layoutId, view);
    }
}
