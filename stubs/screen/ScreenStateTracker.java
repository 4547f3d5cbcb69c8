// Stand-in for an internal type of a library that lifecycle.DispatchingReceiver names: whether the user is present.
package screen;

public class ScreenStateTracker {
    public boolean userPresent;
}
