// Stand-in for Firebase's ComponentRuntime that app.heartbeat.DataCollectionProvider
// names; only the members it calls. No component runtime runs here, so it holds nothing.
package com.google.firebase.components;

public class ComponentRuntime {
    /**
     * Always null here, whereas Firebase returns the registered instance.
     */
    public Object get(Class<?> type) {
        return null;
    }
}
