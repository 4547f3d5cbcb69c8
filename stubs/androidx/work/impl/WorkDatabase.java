// Stands in for androidx.work.impl.WorkDatabase (WorkManager): the Room database of scheduled work. The app
// schedules no work, so only the work-spec dao that ProviderFactory kind 7 reads is modelled.
package androidx.work.impl;

import androidx.room.RoomDatabase;
import androidx.work.impl.model.WorkSpecDao_Impl;

public abstract class WorkDatabase extends RoomDatabase {
    public abstract WorkSpecDao_Impl workSpecDao();
}
