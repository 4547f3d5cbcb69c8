// Stands in for Firebase's ComponentFactory (renamed): creates an instance from a container.
package app.components;

import app.container.ScopedContainer;

public interface InstanceFactory {
    Object create(ScopedContainer container);
}
