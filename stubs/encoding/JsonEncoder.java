// Stand-in for an internal type of Firebase encoders (a JSON encoder) that app.callbacks.TaskRunnable and
// CallbackAdapter name; only the members they call.
package encoding;

import java.io.IOException;
import java.io.OutputStream;

public interface JsonEncoder {
    void encode(Object value, OutputStream out) throws IOException;
}
