// Stand-in for Firebase's FirebaseApp that app.heartbeat.ComponentFactory and
// DataCollectionProvider name; only the members they use.
package com.google.firebase;

import com.google.firebase.components.ComponentRuntime;

public class FirebaseApp {
    public ComponentRuntime components;
    public String persistenceKey;

    public String getPersistenceKey() {
        return persistenceKey;
    }
}
