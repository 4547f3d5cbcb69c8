// Stands in for androidx.sqlite.db.SupportSQLiteStatement under its obfuscated name; each member hands on to
// the real one.
package Z0;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class j {
    public final SupportSQLiteStatement statement;

    public j(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
