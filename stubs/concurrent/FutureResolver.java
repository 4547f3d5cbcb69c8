// Stands for a library-internal interface (androidx.concurrent, renamed); only the members the app calls/overrides.
package concurrent;

public interface FutureResolver {
    Object onFutureComplete(FutureCompleter completer);
}
