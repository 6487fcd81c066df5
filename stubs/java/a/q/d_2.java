// Stand-in for RoomDatabase (androidx.room): opens the database through the subclass's open helper, runs queries and transactions on it.
package a.q;

import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

public abstract class d_2 {
    private a.s.a.c_2 openHelper;
    private final a.q.c_2 invalidationTracker = c();

    public void b(a.q.a_2 configuration) {
        openHelper = a(configuration);
        openHelper.setWriteAheadLoggingEnabled(configuration.journalMode == b_2.WRITE_AHEAD_LOGGING);
    }

    protected abstract a.s.a.c_2 a(a.q.a_2 configuration);

    protected abstract a.q.c_2 c();

    // The framework database; the first use opens it (creating or validating the schema).
    SQLiteDatabase database() {
        return ((a.s.a.g.a_2) openHelper.a()).b;
    }

    public Cursor a(f_2 query) {
        // A cursor factory gets the compiled query, so the arguments are bound as integers.
        return database().rawQueryWithFactory((db, driver, table, program) -> {
            for (int i = 0; i < query.args.length; i++) {
                program.bindLong(i + 1, query.args[i]);
            }
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null);
    }

    public void b() {
        // Room's beginTransaction also checks the thread and syncs invalidation triggers.
        database().beginTransaction();
    }

    public void j() {
        database().setTransactionSuccessful();
    }

    public void d() {
        database().endTransaction();
    }

    public enum b_2 {
        AUTOMATIC, TRUNCATE, WRITE_AHEAD_LOGGING;

        public b_2 a(Context context) {
            if (this != AUTOMATIC) {
                return this;
            }
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            return manager != null && !manager.isLowRamDevice() ? WRITE_AHEAD_LOGGING : TRUNCATE;
        }
    }

    // Holds no migrations: the schema has a single version.
    public static class c_2 {
    }
}
