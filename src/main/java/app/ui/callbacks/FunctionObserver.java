package app.ui.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link Observer} that forwards each value to a {@link Function1}; two instances
 * are equal when their functions are equal.
 */
public final class FunctionObserver implements Observer {
    public final Function1 callback;

    public FunctionObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    /**
     * Equality depends only on the wrapped function. A fresh wrapper around the same function
     * matches one already registered, for example when looking it up to remove it.
     */
    @Override
    public final boolean equals(Object other) {
        return (other instanceof Observer) && (other instanceof FunctionObserver) && Intrinsics.areEqual(this.callback, ((FunctionObserver) other).callback);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals. A null callback makes this throw a NullPointerException.
        return this.callback.hashCode();
    }
}
