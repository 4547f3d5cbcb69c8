// Stand-in for an internal type of Firebase Sessions (its event logger) that app.callbacks.DispatchCallback names.
package sessions;

public class EventGDTLogger {
}
