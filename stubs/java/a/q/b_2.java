// Stand-in for EntityInsertionAdapter (androidx.room): compiles the subclass's INSERT once, then binds and runs it per entity.
package a.q;

import android.database.sqlite.SQLiteStatement;

import a.s.a.f_2;

public abstract class b_2<T> {
    private final d_2 database;

    public b_2(d_2 database) {
        this.database = database;
    }

    public abstract void a(f_2 statement, T entity);

    public abstract String createQuery();

    public final void a(Iterable<? extends T> entities) {
        // The statement is compiled anew per call, without the main-thread check Room applies when
        // compiling.
        SQLiteStatement compiled = database.database().compileStatement(createQuery());
        f_2 statement = new f_2(compiled);
        try {
            for (T entity : entities) {
                compiled.clearBindings();
                a(statement, entity);
                compiled.executeInsert();
            }
        } finally {
            compiled.close();
        }
    }
}
