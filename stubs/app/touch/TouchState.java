// Stand-in for a library-internal tap tracker that TouchDispatcher's second variant reads; only the members it uses.
package app.touch;

public class TouchState {
    public long lastTouchMillis;
    public boolean tapEnabled = true;

    public void onTap() {
    }
}
