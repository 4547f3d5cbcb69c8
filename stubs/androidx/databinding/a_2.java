package androidx.databinding;

import java.util.ArrayList;

/**
 * Stands in for androidx.databinding.BaseObservable (obfuscated name a_2): keeps the bindings'
 * listeners and tells them when a property changes.
 */
public class a_2 {
    private transient ArrayList<h_2> listeners;

    final synchronized void addListener(h_2 listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    final synchronized void removeListener(h_2 listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /** notifyPropertyChanged(fieldId); 0 means every property. */
    public void b(int fieldId) {
        ArrayList<h_2> copy;
        synchronized (this) {
            if (listeners == null) {
                return;
            }
            copy = new ArrayList<>(listeners);
        }
        for (h_2 listener : copy) {
            listener.onChanged(fieldId);
        }
    }
}
