// Stand-in for an internal type of Firebase components (its component container) that app.callbacks.CallbackAdapter names; only the members it calls.
package support;

import java.util.Set;

import components.QualifiedType;

public interface ComponentLookup {
    Set<?> setOf(QualifiedType type);
}
