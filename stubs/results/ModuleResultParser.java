// Stand-in for an internal type of Play services that dynamicloader/ModuleLoaderProxy names; only the members it
// calls.
package results;

import android.os.Parcel;

import wrappers.ModuleResult;

public final class ModuleResultParser {
    private ModuleResultParser() {
    }

    public static ModuleResult parse(Parcel reply) {
        ModuleResult result = new ModuleResult(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
