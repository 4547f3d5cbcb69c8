// Stand-in for an type of Firebase (its Provider) that app.heartbeat names; only the members it uses.
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
