// Stand-in for an internal type of Firebase Sessions (a session record) that app.callbacks.CallbackAdapter names.
package sessiondata;

public class SessionRecord {
}
