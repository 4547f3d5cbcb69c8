// Stand-in for an internal type of Firebase (FirebaseApp) that app.heartbeat.ComponentFactory and
// DataCollectionProvider name; only the members they use.
package app.platform;

import app.components.ServiceContainer;

public class AppInstance {
    public ServiceContainer components;
    public String persistenceKey;

    public String getPersistenceKey() {
        return persistenceKey;
    }
}
