// Stand-in for an internal type of Firebase events (Publisher) that app.heartbeat.DataCollectionProvider names.
package app.publish;

public interface EventPublisher {
}
