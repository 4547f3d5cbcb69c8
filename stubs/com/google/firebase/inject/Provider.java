// Stand-in for Firebase's Provider that app.heartbeat names; only the members it uses.
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
