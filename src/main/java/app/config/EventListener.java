/*
 * Callback interface whose single method receives one Event per call.
 */
package app.config;

import app.model.Event;

public interface EventListener {
   void onEvent(Event event);
}
