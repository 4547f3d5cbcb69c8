/*
 * Builds a LoaderManagerImpl from an owner that must also be a ViewModelStoreOwner, or the cast
 * fails.
 */
package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class LoaderManagerFactory {
    public static LoaderManagerImpl create(LifecycleOwner lifecycleOwner) {
        return new LoaderManagerImpl(lifecycleOwner, ((ViewModelStoreOwner) lifecycleOwner).getViewModelStore());
    }
}
