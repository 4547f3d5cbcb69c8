/*
 * Pairs a lifecycle owner with the LoaderViewModel held in that owner's ViewModelStore, so every
 * LoaderManagerImpl built on the same store shares one loader table. dump writes the table to a
 * PrintWriter, and toString gives a short label that identifies the manager and its owner.
 */
package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import collection.SparseObjectArray;

import androidx.lifecycle.ViewModelProvider;

import java.io.PrintWriter;

public final class LoaderManagerImpl extends LoaderManagerFactory {
    /**
     * Read by toString for the owner's class name and identity hash.
     */
    public final Object owner;
    public final LoaderViewModel viewModel;

    public LoaderManagerImpl(LifecycleOwner lifecycleOwner, ViewModelStore viewModelStore) {
        this.owner = lifecycleOwner;
        // The provider returns the LoaderViewModel already in the store, or creates one through
        // FACTORY, whose kind 0 yields a LoaderViewModel.
        this.viewModel = (LoaderViewModel) new ViewModelProvider(viewModelStore, LoaderViewModel.FACTORY).get(LoaderViewModel.class);
    }

    /**
     * Writes nothing when the table is empty; otherwise it starts with the prefix and a "Loaders:"
     * header.
     */
    public final void dump(String prefix, PrintWriter printWriter) {
        SparseObjectArray loaders = this.viewModel.loaders;
        if (loaders.size > 0) {
            printWriter.print(prefix);
            printWriter.println("Loaders:");
            if (loaders.size > 0) {
                if (loaders.values[0] != null) {
                    throw new ClassCastException();
                }
                printWriter.print(prefix);
                printWriter.print("  #");
                printWriter.print(loaders.keys[0]);
                printWriter.print(": ");
                // An empty entry cannot be printed.
                throw null;
            }
        }
    }

    @Override
    public final String toString() {
        // The result has the form "LoaderManager{1f2e3d in MainActivity{4c5b6a}}", with both
        // numbers taken from System.identityHashCode and written in hex.
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        Object owner = this.owner;
        Class<?> cls = owner.getClass();
        String simpleName = cls.getSimpleName();
        // getSimpleName is empty for anonymous classes, so the full name is cut after its last '.'
        // (char 46); for example, "a.b.Main$1" becomes "Main$1".
        if (simpleName.length() <= 0) {
            simpleName = cls.getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(owner)));
        sb.append("}}");
        return sb.toString();
    }
}
