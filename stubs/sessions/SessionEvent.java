// Stand-in for an internal type of Firebase Sessions (a session event) that app.callbacks.DispatchCallback names.
package sessions;

public class SessionEvent {
}
