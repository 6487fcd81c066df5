// Stand-in for TableInfo (androidx.room.util): a table's columns, foreign keys and indices, read from PRAGMA results and compared.
package a.q.h;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class a_2 {
    public final String name;
    public final Map<String, a_3> columns;
    public final Set<b_2> foreignKeys;
    public final Set<d_2> indices;

    public a_2(String name, Map<String, a_3> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof a_2)) {
            return false;
        }
        a_2 other = (a_2) o;
        // Indices that could not be read (null) are left out of the comparison.
        return name.equals(other.name) && columns.equals(other.columns) && foreignKeys.equals(other.foreignKeys)
                && (indices == null || other.indices == null || indices.equals(other.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "Table{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }

    // An index's columns in order (PRAGMA index_info), or null if none can be read.
    public static d_2 a(a.s.a.b_2 db, String name, boolean unique) {
        Cursor cursor = ((a.s.a.g.a_2) db).a("PRAGMA index_info(`" + name + "`)");
        try {
            TreeMap<Integer, String> columns = new TreeMap<>();
            while (cursor.moveToNext()) {
                columns.put(cursor.getInt(cursor.getColumnIndex("seqno")), cursor.getString(cursor.getColumnIndex("name")));
            }
            return columns.isEmpty() ? null : new d_2(name, unique, new ArrayList<>(columns.values()));
        } finally {
            cursor.close();
        }
    }

    // The column pairs of a PRAGMA foreign_key_list cursor, ordered by key id and sequence.
    public static List<c_2> a(Cursor cursor) {
        int id = cursor.getColumnIndex("id");
        int seq = cursor.getColumnIndex("seq");
        int from = cursor.getColumnIndex("from");
        int to = cursor.getColumnIndex("to");
        List<c_2> mappings = new ArrayList<>();
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            mappings.add(new c_2(cursor.getInt(id), cursor.getInt(seq), cursor.getString(from), cursor.getString(to)));
        }
        mappings.sort(Comparator.comparingInt((c_2 m) -> m.b).thenComparingInt(m -> m.c));
        return mappings;
    }

    // Schema parts are equal when they print the same.
    abstract static class Part {
        @Override
        public boolean equals(Object o) {
            return o != null && o.getClass() == getClass() && o.toString().equals(toString());
        }

        @Override
        public int hashCode() {
            return toString().hashCode();
        }
    }

    // Column; its type compares without regard to case.
    public static class a_3 extends Part {
        final String name;
        final String type;
        final boolean notNull;
        final int primaryKeyPosition;

        public a_3(String name, String type, boolean notNull, int primaryKeyPosition) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
        }

        @Override
        public String toString() {
            // Room compares type affinity instead, so INT and INTEGER match there but not here.
            return "Column{name='" + name + "', type='" + type.toUpperCase(Locale.ROOT) + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + "}";
        }
    }

    // Foreign key.
    public static class b_2 extends Part {
        final String referenceTable;
        final String onDelete;
        final String onUpdate;
        final List<String> columnNames;
        final List<String> referenceColumnNames;

        public b_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = columnNames;
            this.referenceColumnNames = referenceColumnNames;
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='" + onUpdate
                    + "', columnNames=" + columnNames + ", referenceColumnNames=" + referenceColumnNames + "}";
        }
    }

    // One column pair of a foreign key: key id, sequence, from-column, to-column.
    public static class c_2 {
        public final int b;
        public final int c;
        public final String d;
        public final String e;

        c_2(int id, int sequence, String from, String to) {
            this.b = id;
            this.c = sequence;
            this.d = from;
            this.e = to;
        }
    }

    // Index.
    public static class d_2 extends Part {
        final String name;
        final boolean unique;
        final List<String> columns;

        d_2(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
        }

        @Override
        public String toString() {
            // Room counts any two names starting with index_ as equal; here the names must match
            // exactly.
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + "}";
        }
    }
}
