// Stand-in for an internal type of Firebase encoders (a JSON encoder) that app.callbacks.TaskRunnable names.
package encoding;

public interface JsonEncoder {
}
