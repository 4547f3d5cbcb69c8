// Stands in for androidx.room.RoomSQLiteQuery under its obfuscated name; each member hands on to the real one.
package U0;

import androidx.room.RoomSQLiteQuery;

public final class u_2 {
    public final RoomSQLiteQuery query;

    private u_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** RoomSQLiteQuery.acquire(sql, argCount) */
    public static u_2 acquire(int argCount, String sql) {
        return new u_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void release() {
        query.release();
    }
}
