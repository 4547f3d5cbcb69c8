// Stand-in for an internal type of Firebase components that app.callbacks.CallbackAdapter names (as a supertype only).
package registry;

public interface FactoryCallback {
}
