// Stand-in for an internal type of Firebase heartbeat (HeartBeatInfo) that HeartbeatController implements.
package app.heartbeat;

public interface HeartbeatInfo {
}
