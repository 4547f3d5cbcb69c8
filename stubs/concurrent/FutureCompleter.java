// Stand-in for an internal type of androidx.concurrent (its future completer) that app.callbacks.DispatchCallback names and
// concurrent.FutureResolver name.
package concurrent;

public class FutureCompleter {
}
