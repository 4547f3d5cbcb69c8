// Stand-in for an internal type of Firebase encoders (its encoding failure) that app.callbacks.DispatchCallback names.
package encoders;

public class EncoderFailureException extends RuntimeException {
}
