/*
 * Looks bindings up by layout id through sMapper alone.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for androidx.databinding.DataBindingUtil: inflates a layout and binds it through the
 * app's mapper (sMapper).
 */
public final class DataBindingUtil {
    public static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            return (T) bindToAddedViews(parent, 0, layoutId);
        }
        return (T) sMapper.getDataBinder(layoutId, view);
    }

    /** bindToAddedViews(component, parent, startChildren, layoutId) for one added view. */
    public static ViewDataBinding bindToAddedViews(ViewGroup parent, int startChildren, int layoutId) {
        // Binds only the last child, where the library binds every child added since
        // startChildren.
        return (ViewDataBinding) sMapper.getDataBinder(layoutId, parent.getChildAt(parent.getChildCount() - 1));
    }
}
