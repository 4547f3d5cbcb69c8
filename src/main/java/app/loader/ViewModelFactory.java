/*
 * Supplies view models to ViewModelProvider according to kind: 0 creates a LoaderViewModel, and
 * any other value delegates to FragmentManagerViewModels.create(true), whatever class is
 * requested.
 */
package app.loader;

import androidx.fragment.app.FragmentManagerViewModels;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        switch (kind) {
            case 0:
                return new LoaderViewModel();
            default:
                return FragmentManagerViewModels.create(true);
        }
    }
}
