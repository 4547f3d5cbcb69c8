// Stand-in for an internal type of Firebase heartbeat (HeartBeatResult) that app.heartbeat.HeartbeatSerializer names; only
// the members it reads.
package com.google.firebase.heartbeatinfo;

import java.util.List;

public final class HeartBeatResult {
    public String userAgent;
    public List<String> dates;
}
