// Stand-in for an internal type of CameraX (its listenable future) that app.callbacks.DispatchCallback names and futureutil.AsyncMapper name.
package listenable;

public interface ResultFuture {
}
