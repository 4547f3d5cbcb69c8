// Stands in for androidx.work.impl.WorkDatabase (WorkManager): the Room database of scheduled work. The app
// schedules no work, so no table of it is modelled.
package androidx.work.impl;

import androidx.room.RoomDatabase;

public abstract class WorkDatabase extends RoomDatabase {
}
