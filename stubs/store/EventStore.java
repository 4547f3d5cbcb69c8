// Stand-in for an internal type of Firebase datatransport (its event store guard) that app.callbacks.TaskRunnable
// names; only the members it calls.
package store;

import deferred.DeferredAction;

public interface EventStore {
    void runGuarded(DeferredAction action);
}
