// Stand-in for an internal type of Firebase platform info (UserAgentPublisher) that app.heartbeat names; only
// the members it calls.
package app.useragent;

public interface UserAgentProvider {
    String getUserAgent();
}
