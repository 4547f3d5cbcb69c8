/*
 * Unlike the library, where getDataBinder and getLayoutId are abstract, this class gives defaults,
 * so a subclass overrides only what it maps.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for androidx.databinding.DataBinderMapper: finds the binding class of a layout. A
 * mapper that knows no layout answers null and 0.
 */
public abstract class DataBinderMapper {
    public ViewDataBinding getDataBinder(int layoutId, View view) {
        return null;
    }

    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public List collectDependencies() {
        return Collections.emptyList();
    }
}
