// Stand-in for SupportSQLiteOpenHelper (androidx.sqlite.db): opens a database file, with its configuration, callback and factory.
package a.s.a;

import android.content.Context;

public interface c_2 {
    // The writable database, opened (and created or validated through the callback) on first use.
    a.s.a.b_2 a();

    void setWriteAheadLoggingEnabled(boolean enabled);

    // Callback: creates the schema of a new database and checks it on every open.
    abstract class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void onCreate(a.s.a.b_2 db);

        /**
         * Abstract here; SupportSQLiteOpenHelper.Callback gives onOpen an empty default and makes
         * onUpgrade abstract instead, and this stub has no onUpgrade.
         */
        public abstract void onOpen(a.s.a.b_2 db);
    }

    // Configuration: the database file's name and the callback.
    class b_2 {
        public final Context context;
        public final String name;
        public final a_2 callback;

        public b_2(Context context, String name, a_2 callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    // Factory.
    interface c_3 {
        c_2 a(b_2 configuration);
    }
}
