// Stand-in for Firebase's Component that app.heartbeat.PdfViewHelper and
// DataCollectionProvider name; only the members they use.
package com.google.firebase.components;

import app.components.InstanceFactory;

import java.util.Set;

public final class Component {
    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final int instantiation;
    public final int kind;
    public final InstanceFactory factory;
    public final Set events;

    public Component(String name, Set interfaces, Set dependencies, int instantiation, int kind, Object factory, Set events) {
        this.name = name;
        this.interfaces = interfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.kind = kind;
        // Firebase's Component stores a ComponentFactory, but this stub needs an InstanceFactory
        // and otherwise throws ClassCastException.
        this.factory = (InstanceFactory) factory;
        this.events = events;
    }
}
