// Stand-in for an internal type of Firebase datatransport (its default scheduler) that app.callbacks.TaskRunnable
// names; only the members it uses.
package scheduler;

import java.util.Map;
import java.util.logging.Logger;

import backend.Backend;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());
    public Map<String, Backend> backends;
    public Object guard;
}
