// Stand-in for FrameworkSQLiteOpenHelperFactory (androidx.sqlite.db.framework): makes open helpers over the framework's SQLiteOpenHelper.
package a.s.a.g;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class c_2 implements a.s.a.c_2.c_3 {
    @Override
    public a.s.a.c_2 a(a.s.a.c_2.b_2 configuration) {
        return new Helper(configuration);
    }

    private static final class Helper extends SQLiteOpenHelper implements a.s.a.c_2 {
        private final a.s.a.c_2.a_2 callback;

        Helper(a.s.a.c_2.b_2 configuration) {
            super(configuration.context, configuration.name, null, configuration.callback.version);
            this.callback = configuration.callback;
        }

        @Override
        public a.s.a.b_2 a() {
            return new a.s.a.g.a_2(getWritableDatabase());
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            callback.onCreate(new a.s.a.g.a_2(db));
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            callback.onOpen(new a.s.a.g.a_2(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Every version increase throws, whereas FrameworkSQLiteOpenHelper hands the upgrade
            // to the callback's onUpgrade.
            throw new IllegalStateException("No migration from version " + oldVersion + " to " + newVersion);
        }
    }
}
