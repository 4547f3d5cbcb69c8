// Stand-in for an internal type of Firebase Sessions (its event encoder) that app.callbacks.DispatchCallback names; only the members it calls.
package sessions;

public class SessionEvents {
    /**
     * Gives toString, not Firebase's JSON.
     */
    public static final Encoder SESSION_EVENT_ENCODER = String::valueOf;

    public interface Encoder {
        String encode(SessionEvent event);
    }
}
