// Stand-in for InvalidationTracker (androidx.room): only records the database's tables.
package a.q;

public class c_2 {
    final String[] tables;

    public c_2(d_2 database, String... tables) {
        this.tables = tables;
    }
}
