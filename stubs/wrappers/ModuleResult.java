// Stand-in for an internal type of Play services (the wrapped module a dynamite loader returns) that
// dynamicloader/ModuleLoaderProxy names; only the members it calls.
package wrappers;

import android.os.IBinder;

public final class ModuleResult {
    public final IBinder binder;

    public ModuleResult(IBinder binder) {
        this.binder = binder;
    }
}
