// Reaches AndroidX Fragment's package-private FragmentManagerViewModel for app.loader.ViewModelFactory.
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

public final class FragmentManagerViewModels {
    private FragmentManagerViewModels() {
    }

    public static ViewModel create(boolean stateAutomaticallySaved) {
        return new FragmentManagerViewModel(stateAutomaticallySaved);
    }
}
