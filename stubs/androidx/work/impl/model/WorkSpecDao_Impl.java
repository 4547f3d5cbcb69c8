// Stands in for WorkManager's generated WorkSpecDao_Impl: its database and the prepared statement that
// resets the scheduled state of work, as ProviderFactory kind 7 reads them.
package androidx.work.impl.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class WorkSpecDao_Impl {
    public RoomDatabase __db;
    public SharedSQLiteStatement __preparedStmtOfResetScheduledState;
}
