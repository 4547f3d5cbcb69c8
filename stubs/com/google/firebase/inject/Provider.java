// Stand-in for an internal type of Firebase components (Provider) that app.heartbeat names; only the members it uses.
package app.provider;

public interface AppLogger {
    Object get();
}
