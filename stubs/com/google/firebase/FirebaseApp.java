// Stand-in for an type of Firebase (FirebaseApp) that app.heartbeat.ComponentFactory and
// DataCollectionProvider name; only the members they use.
package com.google.firebase;

import app.components.ServiceContainer;

public class FirebaseApp {
    public ServiceContainer components;
    public String persistenceKey;

    public String getPersistenceKey() {
        return persistenceKey;
    }
}
