// Stands in for Firebase's ComponentContainer (renamed): the container a component's factory reads from.
// No component runtime runs here, so it holds nothing.
package app.container;

import com.google.firebase.components.Component;
import app.components.QualifiedType;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;

public class ScopedContainer {
    public ScopedContainer(Component component, ComponentRuntime container) {
    }

    /**
     * Every lookup here gives null or an empty set, whereas Firebase's component container answers
     * the components registered with it.
     */
    public Object get(Class<?> type) {
        return null;
    }

    public Provider getProvider(Class<?> type) {
        return null;
    }

    public Object getQualified(QualifiedType type) {
        return null;
    }

    public Set setOfProviders(QualifiedType type) {
        return Collections.emptySet();
    }
}
