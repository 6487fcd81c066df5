// Stand-in for RoomSQLiteQuery (androidx.room): a query's SQL with its bound integer arguments.
package a.q;

public class f_2 {
    final String sql;
    final long[] args;

    private f_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new long[argCount];
    }

    public static f_2 a(String sql, int argCount) {
        return new f_2(sql, argCount);
    }

    /**
     * Room's query also binds strings, doubles, blobs and nulls.
     */
    public void a(int index, long value) {
        args[index - 1] = value;
    }

    // Queries are not pooled: nothing to give back.
    public void b() {
    }
}
