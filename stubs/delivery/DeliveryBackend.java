// Stand-in for an internal type of Firebase datatransport (a backend that decorates events) that
// app.callbacks.TaskRunnable names; only the members it calls.
package delivery;

import transport.EventPayload;

public interface DeliveryBackend {
    EventPayload decorate(EventPayload payload);
}
