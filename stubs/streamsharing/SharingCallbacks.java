// Stand-in for an internal type of CameraX stream sharing that app.callbacks.DispatchListener names; only the members it calls.
package streamsharing;

import java.util.HashSet;
import java.util.Set;

public class SharingCallbacks {
    public final Set<?> consumers = new HashSet<>();
}
