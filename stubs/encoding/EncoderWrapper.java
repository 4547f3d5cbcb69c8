// Stand-in for an internal type of Firebase encoders (its data encoder) that app.callbacks.DispatchCallback names; only the members it calls.
package encoding;

public class EncoderWrapper {
    public Object config;
}
