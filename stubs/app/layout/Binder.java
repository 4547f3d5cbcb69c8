// Stand-in for an R8 outline helper that app/ui/callbacks/ResourceIdFunction names; only the members it calls.
package app.layout;

import kotlin.jvm.internal.Intrinsics;

public final class Binder {
    private Binder() {
    }

    /** The body of BRV's `addType { layoutId }` lambda: checks the model and answers the layout id. */
    public static Object bind(Number position, Object model, String name, int layoutId) {
        Intrinsics.checkNotNullParameter(model, name);
        return layoutId;
    }
}
