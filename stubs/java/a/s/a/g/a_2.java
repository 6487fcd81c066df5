// Stand-in for FrameworkSQLiteDatabase (androidx.sqlite.db.framework): wraps the framework's SQLiteDatabase.
package a.s.a.g;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class a_2 implements a.s.a.b_2 {
    public final SQLiteDatabase b;

    public a_2(SQLiteDatabase database) {
        this.b = database;
    }

    public Cursor a(String sql) {
        return b.rawQuery(sql, null);
    }
}
