// Stand-in for an internal type of Firebase heartbeat (HeartBeatResult) that HeartbeatSerializer names; only
// the members it reads.
package app.heartbeat;

import java.util.List;

public final class HeartbeatEntry {
    public String userAgent;
    public List<String> dates;
}
