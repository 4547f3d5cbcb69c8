/*
 * Gives Room's SharedSQLiteStatement one fixed SQL string per kind; Room builds the statement from
 * createQuery and reuses it.
 */
package app.file;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

/**
 * The DAO role's shared statements (see FileRepository's DAO constructor), one a kind, in the
 * order of dao.FileDao's queries.
 */
final class DaoStatement extends SharedSQLiteStatement {
    /**
     * The array index is the kind. UPDATE OR REPLACE lets a path change overwrite a conflicting
     * row that is already at the new path instead of failing on the constraint.
     */
    private static final String[] SQL = {
        "UPDATE OR REPLACE collect_bean SET file_path = ? WHERE file_path = ?",
        "DELETE FROM file_bean WHERE file_path = ?",
        "DELETE FROM file_bean",
        "DELETE FROM history_bean WHERE file_path = ?",
        "DELETE FROM collect_bean WHERE file_path = ?",
        "UPDATE OR REPLACE file_bean SET file_path = ?, file_name = ? WHERE file_path = ?",
        "UPDATE OR REPLACE history_bean SET file_path = ? WHERE file_path = ?",
    };

    private final int kind;

    DaoStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // A kind outside 0 to 6 throws ArrayIndexOutOfBoundsException when Room first asks for the
        // query.
        return SQL[kind];
    }
}
