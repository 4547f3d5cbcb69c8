// Stand-in for an internal type of Firebase platform info (UserAgentPublisher) that app.heartbeat names; only
// the members it calls.
package com.google.firebase.platforminfo;

public interface UserAgentPublisher {
    String getUserAgent();
}
