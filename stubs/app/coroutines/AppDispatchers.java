package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/** Stands in for kotlinx.coroutines.Dispatchers under another name: the IO and Default dispatchers. */
public final class AppDispatchers {
    public static final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    public static final DefaultScheduler defaultDispatcher = DefaultScheduler.INSTANCE;

    private AppDispatchers() {
    }
}
