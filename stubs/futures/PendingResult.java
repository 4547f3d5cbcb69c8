// Stand-in for Guava's ListenableFuture under the name app.callbacks.TaskRunnable uses.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface PendingResult<V> extends ListenableFuture<V> {
}
