// Stand-in for an internal type of Firebase heartbeat (HeartBeatInfo) that app.heartbeat.HeartbeatController implements.
package com.google.firebase.heartbeatinfo;

public interface HeartBeatInfo {
}
