// Stands in for androidx.room.SharedSQLiteStatement under its obfuscated name; each member hands on to the
// real one.
package B8;

import Z0.j;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class x_2 extends SharedSQLiteStatement {
    public x_2(RoomDatabase database) {
        super(database);
    }

    /** acquire(), wrapped */
    public j acquireStatement() {
        return new j(acquire());
    }

    public void release(j statement) {
        release(statement.statement);
    }
}
