// Stand-in for an internal type of Firebase components (its component factory) that app.callbacks.CallbackAdapter names; only the members it calls.
package components;

import support.ComponentLookup;

public interface ComponentCreator {
    Object createComponent(ComponentLookup lookup);
}
