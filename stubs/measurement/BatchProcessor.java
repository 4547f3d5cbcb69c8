// Stand-in for an internal type of Play services measurement (its scheduler) that lifecycle.DispatchingReceiver
// names; only the members it calls. Runs each task at once.
package measurement;

public final class BatchProcessor {
    public void post(Runnable task) {
        task.run();
    }
}
