// Stands in for WorkManager's generated WorkSpecDao_Impl: its database (a) and the prepared statement that
// resets the scheduled state of work (m), as ProviderFactory kind 7 reads them.
package androidx.work.impl.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class WorkSpecDao_Impl {
    public RoomDatabase a;
    public SharedSQLiteStatement m;
}
