// Stand-in for an internal type of Firebase platforminfo (a library version) that app.callbacks.CallbackAdapter names.
package versions;

public class LibraryInfo {
}
