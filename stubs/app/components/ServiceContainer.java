// Stand-in for an internal type of Firebase components (ComponentRuntime) that app.heartbeat.DataCollectionProvider
// names; only the members it calls. No component runtime runs here, so it holds nothing.
package app.components;

public class ServiceContainer {
    public Object get(Class<?> type) {
        return null;
    }
}
