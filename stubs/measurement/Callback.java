// Stand-in for an internal type of Play services measurement that lifecycle.DispatchingReceiver names; only the
// members it calls.
package measurement;

public final class Callback implements Runnable {
    public Callback(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
