package androidx.databinding;

/**
 * Stands in for androidx.databinding.WeakListener (obfuscated name h_2): ties one observed field
 * of a binding to its observable, so a change re-runs the binding.
 */
public final class h_2 {
    final ViewDataBinding binding;
    final a_2 target;

    h_2(ViewDataBinding binding, a_2 target) {
        this.binding = binding;
        this.target = target;
        target.addListener(this);
    }

    void onChanged(int fieldId) {
        if (binding.h(target, fieldId)) {
            binding.j();
        }
    }

    /** unregister */
    public boolean a() {
        target.removeListener(this);
        return true;
    }
}
