// Stand-in for an internal type of a library that lifecycle.DispatchingReceiver names; only the members it calls.
package handlers;

public interface ActionHandler {
    void handle();
}
