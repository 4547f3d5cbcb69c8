// Stands in for androidx.sqlite.db.SupportSQLiteStatement under its obfuscated name; each member hands on to
// the real one.
package Z0;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class j {
    public final SupportSQLiteStatement statement;

    public j(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindString */
    public void d(int index, String value) {
        statement.bindString(index, value);
    }

    /** bindNull */
    public void s(int index) {
        statement.bindNull(index);
    }

    /** executeUpdateDelete */
    public int k() {
        return statement.executeUpdateDelete();
    }
}
