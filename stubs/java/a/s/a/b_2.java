// Stand-in for SupportSQLiteDatabase (androidx.sqlite.db): the database handed to the open helper's callbacks; a.s.a.g.a_2 is the one kind.
package a.s.a;

/**
 * Declares nothing, unlike SupportSQLiteDatabase, which declares query, exec and transaction
 * methods.
 */
public interface b_2 {
}
