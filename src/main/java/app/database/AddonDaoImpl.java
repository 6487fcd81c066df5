/*
 * Stores Addon objects in the table_addons SQLite table and reads them back. The constructor
 * builds an insertion adapter whose query and binder together map an Addon onto seven
 * placeholders, with the preview list stored as JSON text written by Gson. getAll and getPage run
 * a SELECT through the same database object and rebuild each Addon from the cursor columns. Both
 * readers look up column indexes by name once, then fill one Addon per row.
 */
package app.database;

import a.q.d_2;
import a.s.a.f_2;

import android.database.Cursor;

import app.addon.model.Addon;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.zalvano.ovenostab.utils.AppUtils;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AddonDaoImpl implements AddonDao {
  /**
   * InsertAddonsTask also reaches this object directly and wraps the adapter call with calls on
   * it.
   */
  public final d_2 database;

  /**
   * Public so callers can insert a whole list; its query and binder are defined in the
   * constructor.
   */
  public final a.q.b_2 insertionAdapter;

  public AddonDaoImpl(d_2 __db) {
    super();
    this.database = __db;
    this.insertionAdapter = new a.q.b_2(__db) {
      // nullif lets the default row id 0 take a new id, so a whole list inserts.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `table_addons` (`_id`,`preview`,`behavior`,`title`,`image`,`description`,`resource`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      // Binds one Addon in placeholder order: index 1 is rowId, 2 the preview JSON, and 3 to 7 are
      // behavior, title, image, description and resource, matching the column list in createQuery.
      // Each string field takes the one-argument call when it is null, so indexes must stay in
      // step with the query if columns change.
      @Override
      public void a(f_2 stmt, Object o) {
        final Addon value = (Addon) o;
        stmt.a(1, value.rowId);
        final String tmp;
        ArrayList<String> _tmp = value.getPreviewUrls();
        Gson gson = new Gson();
        // A null list is written as JSON null rather than skipped, so the column holds text either
        // way. A list of "a" and "b" is stored as the text ["a","b"].
        if (_tmp == null) {
          StringWriter writer = new StringWriter();
          try {
            gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(writer));
          } catch (IOException e) {
            // An IOException from the writer is rethrown unchecked as JsonIOException, so the
            // insert fails instead of storing partial text.
            throw new JsonIOException(e);
          }
          tmp = writer.toString();
        } else {
          // Gson serializes with the runtime class here; for a list of String this still gives a
          // plain JSON string array.
          Class<?> type = _tmp.getClass();
          StringWriter writer = new StringWriter();
          try {
            gson.toJson(_tmp, type, gson.newJsonWriter(writer));
          } catch (IOException e) {
            throw new JsonIOException(e);
          }
          tmp = writer.toString();
        }
        if (tmp == null) {
          stmt.a(2);
        } else {
          stmt.a(2, tmp);
        }

        if (value.behavior == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.behavior);
        }

        if (value.title == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.title);
        }

        if (value.image == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.image);
        }

        if (value.description == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.description);
        }

        if (value.resource == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.resource);
        }
      }
    };
  }

  public List<Addon> getAll() {
    final String _sql = "SELECT * FROM table_addons";
    final a.q.f_2 _statement = a.q.f_2.a(_sql, 0);
    final Cursor _cursor = database.a(_statement);
    try {
      // Indexes are resolved by column name once, before the loop, so a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfRowId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfPreviewUrls = _cursor.getColumnIndexOrThrow("preview");
      final int _cursorIndexOfBehavior = _cursor.getColumnIndexOrThrow("behavior");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<Addon> _result = new ArrayList<Addon>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Addon _item;
        _item = new Addon();
        // rowId comes from _id here, since neither Gson nor the Parcel form carries it.
        _item.rowId = _cursor.getLong(_cursorIndexOfRowId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPreviewUrls);
        // The stored JSON text goes back through AppUtils.toStringList to rebuild the preview
        // list.
        _item.previewUrls = AppUtils.toStringList(_tmp);

        _item.behavior = _cursor.getString(_cursorIndexOfBehavior);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.resource = _cursor.getString(_cursorIndexOfResource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  public List<Addon> getPage(int offset, int limit) {
    // SQL takes LIMIT before OFFSET, so limit binds to placeholder 1 and offset to 2, the reverse
    // of the method's parameter order. For example, getPage(20, 10) skips 20 rows and returns up
    // to 10.
    final String _sql = "SELECT * FROM table_addons LIMIT ? OFFSET ?";
    final a.q.f_2 _statement = a.q.f_2.a(_sql, 2);
    int _argIndex = 1;
    _statement.a(_argIndex, limit);
    _argIndex = 2;
    _statement.a(_argIndex, offset);
    final Cursor _cursor = database.a(_statement);
    try {
      final int _cursorIndexOfRowId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfPreviewUrls = _cursor.getColumnIndexOrThrow("preview");
      final int _cursorIndexOfBehavior = _cursor.getColumnIndexOrThrow("behavior");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
      final List<Addon> _result = new ArrayList<Addon>(_cursor.getCount());
      // Row mapping is the same as in getAll, so any column change must be made in both.
      while(_cursor.moveToNext()) {
        final Addon _item;
        _item = new Addon();
        _item.rowId = _cursor.getLong(_cursorIndexOfRowId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPreviewUrls);
        _item.previewUrls = AppUtils.toStringList(_tmp);

        _item.behavior = _cursor.getString(_cursorIndexOfBehavior);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.resource = _cursor.getString(_cursorIndexOfResource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }
}
