// Stand-in for DatabaseConfiguration (androidx.room): what a database is opened with.
package a.q;

import android.content.Context;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class a_2 {
    public final a.s.a.c_2.c_3 a;
    public final Context b;
    public final String c;
    public final d_2.b_2 journalMode;

    // Only the factory, context, name and journal mode are used; there are no migrations or callbacks.
    public a_2(Context context, String name, a.s.a.c_2.c_3 factory, d_2.c_2 migrations, List<?> callbacks,
            boolean allowMainThreadQueries, d_2.b_2 journalMode, Executor queryExecutor, boolean requireMigration,
            Set<Integer> migrationNotRequiredFrom) {
        // Room's configuration also keeps the other arguments, such as allowMainThreadQueries.
        this.a = factory;
        this.b = context;
        this.c = name;
        this.journalMode = journalMode;
    }
}
