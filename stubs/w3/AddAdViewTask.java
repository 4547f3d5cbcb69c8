// Stands in for a Google Mobile Ads internal: a task posted to add the ad view; this host has no remote ad view to add.
package w3;

public final class AddAdViewTask implements Runnable {
    public AddAdViewTask(int kind, Object owner, Object value) {
    }

    @Override
    public void run() {
    }
}
