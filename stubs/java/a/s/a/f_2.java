// Stand-in for SupportSQLiteStatement (androidx.sqlite.db): binds values into a compiled framework statement.
package a.s.a;

import android.database.sqlite.SQLiteStatement;

/**
 * Only three binds and no execute, unlike SupportSQLiteStatement.
 */
public class f_2 {
    private final SQLiteStatement statement;

    public f_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void a(int index) {
        statement.bindNull(index);
    }

    public void a(int index, String value) {
        statement.bindString(index, value);
    }

    public void a(int index, long value) {
        statement.bindLong(index, value);
    }
}
