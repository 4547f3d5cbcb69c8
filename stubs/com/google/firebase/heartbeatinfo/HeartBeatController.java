// Stand-in for an internal type of Firebase heartbeat (HeartBeatController) that HeartbeatController implements.
package app.heartbeat;

public interface HeartbeatProvider {
}
