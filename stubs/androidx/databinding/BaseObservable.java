/*
 * Notifies a snapshot of its listeners, so listeners added or removed during a notification count
 * only from the next one.
 */
package androidx.databinding;

import java.util.ArrayList;

/**
 * Stands in for androidx.databinding.BaseObservable: keeps the bindings' listeners and tells them
 * when a property changes.
 */
public class BaseObservable {
    private transient ArrayList<WeakListener> listeners;

    final synchronized void addListener(WeakListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    final synchronized void removeListener(WeakListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /** A fieldId of 0 means every property. */
    public void notifyPropertyChanged(int fieldId) {
        ArrayList<WeakListener> copy;
        synchronized (this) {
            if (listeners == null) {
                return;
            }
            copy = new ArrayList<>(listeners);
        }
        for (WeakListener listener : copy) {
            listener.onChanged(fieldId);
        }
    }
}
