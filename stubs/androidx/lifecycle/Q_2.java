package androidx.lifecycle;

/** Stands in for androidx.lifecycle.LifecycleOwnerKt under its R8 name: f = lifecycleScope. */
public final class Q_2 {
    private Q_2() {
    }

    public static LifecycleCoroutineScopeImpl f(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
