/*
 * Concrete AppDatabase for a single table, table_addons. a(configuration) builds an open callback
 * and wraps it in a helper made by the configuration's factory. The callback's methods create the
 * addons table plus a master table holding an identity hash, drop the addons table, and check the
 * live table against the expected columns, foreign keys and indices. c() returns an object bound
 * to this database and table_addons. getAddonDao lazily creates one AddonDaoImpl tied to this
 * instance.
 */
package com.zalvano.ovenostab.data.database;

import a.q.e_2;

import android.content.Context;
import android.database.Cursor;

import app.database.AddonDao;
import app.database.AddonDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Marked volatile so the unlocked first check in getAddonDao never sees a half-built DAO from
   * another thread.
   */
  public volatile AddonDao _addonDao;

  @Override
  public a.s.a.c_2 a(a.q.a_2 configuration) {
    final e_2 _openCallback = new e_2(configuration, new e_2.a_2(1) {
      // Creates table_addons with _id as an autoincrement primary key and six nullable TEXT
      // columns, then writes the identity hash into the master table row with id 42; INSERT OR
      // REPLACE keeps that one row instead of adding duplicates.
      @Override
      public void a(a.s.a.b_2 db) {
        ((a.s.a.g.a_2) db).b.execSQL("CREATE TABLE IF NOT EXISTS `table_addons` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `preview` TEXT, `behavior` TEXT, `title` TEXT, `image` TEXT, `description` TEXT, `resource` TEXT)");
        ((a.s.a.g.a_2) db).b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((a.s.a.g.a_2) db).b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"db5f96ae7fc7fe881451275eebd9e056\")");
      }

      // Drops only table_addons; the master table and its hash row are left in place.
      @Override
      public void b(a.s.a.b_2 db) {
        ((a.s.a.g.a_2) db).b.execSQL("DROP TABLE IF EXISTS `table_addons`");
      }

      @Override
      public void c(a.s.a.b_2 db) {
        // Only _id is NOT NULL, with primary-key position 1. The other columns have position 0,
        // which in SQLite's table_info means they are not part of the key.
        final HashMap<String, a.q.h.a_2.a_3> _columnsTableAddons = new HashMap<String, a.q.h.a_2.a_3>(7);
        _columnsTableAddons.put("_id", new a.q.h.a_2.a_3("_id", "INTEGER", true, 1));
        _columnsTableAddons.put("preview", new a.q.h.a_2.a_3("preview", "TEXT", false, 0));
        _columnsTableAddons.put("behavior", new a.q.h.a_2.a_3("behavior", "TEXT", false, 0));
        _columnsTableAddons.put("title", new a.q.h.a_2.a_3("title", "TEXT", false, 0));
        _columnsTableAddons.put("image", new a.q.h.a_2.a_3("image", "TEXT", false, 0));
        _columnsTableAddons.put("description", new a.q.h.a_2.a_3("description", "TEXT", false, 0));
        _columnsTableAddons.put("resource", new a.q.h.a_2.a_3("resource", "TEXT", false, 0));
        // Both sets are empty: the expected table declares no foreign keys and no indices.
        final HashSet<a.q.h.a_2.b_2> _foreignKeysTableAddons = new HashSet<a.q.h.a_2.b_2>(0);
        final HashSet<a.q.h.a_2.d_2> _indicesTableAddons = new HashSet<a.q.h.a_2.d_2>(0);
        final a.q.h.a_2 _infoTableAddons = new a.q.h.a_2("table_addons", _columnsTableAddons, _foreignKeysTableAddons, _indicesTableAddons);

        // Read the schema the table has now, to compare it with the expected one.
        final String _tableInfoQuery = "PRAGMA table_info(`" + "table_addons" + "`)";
        final a.s.a.g.a_2 _database = (a.s.a.g.a_2) db;
        final Cursor _columnCursor = _database.a(_tableInfoQuery);
        final Map<String, a.q.h.a_2.a_3> _existingColumns = new HashMap<>();
        try {
          // If the table does not exist, table_info returns no rows, and the existing-column map
          // stays empty.
          if (_columnCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnCursor.getColumnIndex("name");
            final int _typeIndex = _columnCursor.getColumnIndex("type");
            final int _notNullIndex = _columnCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnCursor.getColumnIndex("pk");
            while (_columnCursor.moveToNext()) {
              final String _name = _columnCursor.getString(_nameIndex);
              final String _type = _columnCursor.getString(_typeIndex);
              // table_info reports notnull as 0 or 1, turned into a boolean here the same way the
              // expected columns use true and false.
              final boolean _notNull = _columnCursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _columnCursor.getInt(_pkIndex);
              _existingColumns.put(_name, new a.q.h.a_2.a_3(_name, _type, _notNull, _primaryKeyPosition));
            }
          }
        } finally {
          _columnCursor.close();
        }

        final Set<a.q.h.a_2.b_2> _existingForeignKeys = new HashSet<>();
        final Cursor _foreignKeyCursor = _database.a("PRAGMA foreign_key_list(`" + "table_addons" + "`)");
        try {
          final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
          // The column mappings are read once before the loop. Inside the loop each row is
          // positioned with moveToPosition, so the loop does not depend on where reading the
          // mappings left the cursor.
          final List<a.q.h.a_2.c_2> _columnMappings = a.q.h.a_2.a(_foreignKeyCursor);
          final int _count = _foreignKeyCursor.getCount();
          for (int _position = 0; _position < _count; _position++) {
            _foreignKeyCursor.moveToPosition(_position);
            // Only the first row of a foreign key starts a new entry; its columns come from the mappings.
            if (_foreignKeyCursor.getInt(_seqIndex) == 0) {
              final int _id = _foreignKeyCursor.getInt(_idIndex);
              final List<String> _fromColumns = new ArrayList<>();
              final List<String> _toColumns = new ArrayList<>();
              for (a.q.h.a_2.c_2 _mapping : _columnMappings) {
                // Collects every mapping that shares this key's id. Example: key id 0 with rows
                // seq 0 and seq 1 yields one entry with two from-columns and two to-columns.
                if (_mapping.b == _id) {
                  _fromColumns.add(_mapping.d);
                  _toColumns.add(_mapping.e);
                }
              }
              _existingForeignKeys.add(new a.q.h.a_2.b_2(_foreignKeyCursor.getString(_tableIndex), _foreignKeyCursor.getString(_onDeleteIndex),
                      _foreignKeyCursor.getString(_onUpdateIndex), _fromColumns, _toColumns));
            }
          }
        } finally {
          _foreignKeyCursor.close();
        }

        final Cursor _indexCursor = _database.a("PRAGMA index_list(`" + "table_addons" + "`)");
        // Stays null, meaning "indices unknown", unless every index was read.
        Set<a.q.h.a_2.d_2> _existingIndices = null;
        try {
          final int _nameIndex = _indexCursor.getColumnIndex("name");
          final int _originIndex = _indexCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
          // If any of the three columns is absent from index_list, no index is read and the set
          // stays null.
          if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            final HashSet<a.q.h.a_2.d_2> _indices = new HashSet<>();
            // The indices stay unknown (null) if one of them can't be read.
            boolean _complete = true;
            while (_indexCursor.moveToNext()) {
              // Only origin "c" rows, indices made by CREATE INDEX, are compared. SQLite marks
              // indices it creates for UNIQUE and PRIMARY KEY constraints as "u" and "pk", and
              // those are skipped.
              if (!"c".equals(_indexCursor.getString(_originIndex))) {
                continue;
              }
              final a.q.h.a_2.d_2 _index = a.q.h.a_2.a(_database, _indexCursor.getString(_nameIndex),
                      _indexCursor.getInt(_uniqueIndex) == 1);
              if (_index == null) {
                _complete = false;
                break;
              }
              _indices.add(_index);
            }
            if (_complete) {
              _existingIndices = _indices;
            }
          }
        } finally {
          _indexCursor.close();
        }

        // The live description is built in the same shape as the expected one, so the comparison
        // is made field by field.
        final a.q.h.a_2 _existingTableAddons = new a.q.h.a_2("table_addons", _existingColumns, _existingForeignKeys, _existingIndices);
        // On any mismatch, opening the database fails with a message showing both the expected and
        // found descriptions.
        if (! _infoTableAddons.equals(_existingTableAddons)) {
          throw new IllegalStateException("Migration didn't properly handle table_addons(com.zalvano.ovenostab.data.model.Addon).\n"
                  + " Expected:\n" + _infoTableAddons + "\n"
                  + " Found:\n" + _existingTableAddons);
        }
      }
    }, "db5f96ae7fc7fe881451275eebd9e056", "3c8d473b8f9667839afabc6352a67ef0");
    // Reads the context and name from the configuration; a null context is rejected before any
    // helper is built.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final a.s.a.c_2.b_2 _sqliteConfig = new a.s.a.c_2.b_2(_context, _name, _openCallback);
    // Casts configuration.a to a.s.a.g.c_2 and lets it build the helper; an object of any other
    // type there throws ClassCastException.
    final a.s.a.c_2 _helper = ((a.s.a.g.c_2) configuration.a).a(_sqliteConfig);
    return _helper;
  }

  @Override
  public a.q.c_2 c() {
    return new a.q.c_2(this, "table_addons");
  }

  @Override
  public AddonDao getAddonDao() {
    // Double-checked creation: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating a DAO.
    if (_addonDao != null) {
      return _addonDao;
    } else {
      synchronized(this) {
        if(_addonDao == null) {
          _addonDao = new AddonDaoImpl(this);
        }
        return _addonDao;
      }
    }
  }
}
