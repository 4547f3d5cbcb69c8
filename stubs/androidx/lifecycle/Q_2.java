/*
 * Casts the library's lifecycleScope to its implementation class.
 */
package androidx.lifecycle;

/** Stands in for androidx.lifecycle.LifecycleOwnerKt under its R8 name: getLifecycleScope (the lifecycleScope property). */
public final class Q_2 {
    private Q_2() {
    }

    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
