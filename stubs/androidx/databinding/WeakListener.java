package androidx.databinding;

/**
 * Stands in for androidx.databinding.WeakListener: ties one observed field of a binding to its
 * observable, so a change re-runs the binding.
 */
public final class WeakListener {
    /**
     * Both references are held strongly here, unlike the library, which holds the binding through
     * a weak reference.
     */
    final ViewDataBinding binding;
    final BaseObservable target;

    WeakListener(ViewDataBinding binding, BaseObservable target) {
        this.binding = binding;
        this.target = target;
        target.addListener(this);
    }

    void onChanged(int fieldId) {
        if (binding.onFieldChange(target, fieldId)) {
            binding.requestRebind();
        }
    }

    public boolean unregister() {
        target.removeListener(this);
        return true;
    }
}
