// Stands in for a library's event listener (renamed): receives a code and a payload.
package app.events;

import java.io.Serializable;

public interface EventSink {
    void onEventLogged(int code, Serializable payload);
}
