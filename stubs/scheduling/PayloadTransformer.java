// Stand-in for an internal type of Firebase datatransport (a payload transformer) that app.callbacks.CallbackAdapter names; only the member it overrides.
package scheduling;

public interface PayloadTransformer {
    Object apply(Object input);
}
