// Stands in for a library event type (renamed) that app.config.EventListener receives.
package app.model;

public class Event {
}
