/*
 * Holds the loader table inside a ViewModel, so it lives as long as the owner's ViewModelStore
 * keeps the model; onCleared runs when the store discards the model.
 */
package app.loader;

import androidx.lifecycle.ViewModel;

import collection.SparseObjectArray;

public final class LoaderViewModel extends ViewModel {
    public static final ViewModelFactory FACTORY = new ViewModelFactory(0);
    public final SparseObjectArray loaders = new SparseObjectArray();

    @Override
    public final void onCleared() {
        SparseObjectArray loaders = this.loaders;
        int size = loaders.size;
        // Any stored entry is rejected as being of the wrong type.
        if (size > 0) {
            loaders.values[0].getClass();
            throw new ClassCastException();
        }
        Object[] values = loaders.values;
        for (int index = 0; index < size; index++) {
            values[index] = null;
        }
        loaders.size = 0;
    }
}
