// Stand-in for an internal mapping interface (R8-merged) that app.callbacks.CallbackAdapter names; only the member it overrides.
package transforms;

public interface ValueMapper {
    Object apply(Object input);
}
