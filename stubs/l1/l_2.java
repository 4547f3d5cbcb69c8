// Stands in for WorkManager's Schedulers (obfuscated l1.l_2): scheduling the eligible work. The app schedules
// no work, so there is nothing to hand on.
package l1;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class l_2 {
    public static void schedule(Object configuration, WorkDatabase database, List<Object> schedulers) {
    }
}
