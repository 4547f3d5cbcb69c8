// Stands in for androidx.room.RoomSQLiteQuery under its obfuscated name; each member hands on to the real one.
package U0;

import androidx.room.RoomSQLiteQuery;

public final class u_2 {
    public final RoomSQLiteQuery query;

    private u_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** acquire */
    public static u_2 b(int argCount, String sql) {
        return new u_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /** bindString */
    public void d(int index, String value) {
        query.bindString(index, value);
    }

    /** bindLong */
    public void j(int index, long value) {
        query.bindLong(index, value);
    }

    /** release */
    public void k() {
        query.release();
    }
}
