/*
 * Concrete Room database behind SafirDB. createOpenHelper wires a RoomOpenHelper delegate at
 * version 8 that creates, drops and validates the single Tree table, and the resulting helper
 * opens the file named in the configuration. The invalidation tracker watches Tree so observers
 * are told when it changes. clearAllTables empties the table, and treeDao hands out one lazily
 * built TreeDao_Impl bound to this database.
 */
package ir.cylenex.avalinsafireahlebeyt.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import ir.cylenex.avalinsafireahlebeyt.data.Daos.TreeDao;
import ir.cylenex.avalinsafireahlebeyt.data.Daos.TreeDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SafirDB_Impl extends SafirDB {
  // Volatile so that once one thread has published the DAO, the unlocked read in treeDao sees a
  // fully built object.
  private volatile TreeDao _treeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a fresh file. It builds Tree with ID as an autoincrement key and every
        // other column nullable, then records the identity hash in room_master_table under id 42
        // so later opens can check the schema against it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tree` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT, `Level` INTEGER, `ParentId` INTEGER, `ChildCount` INTEGER, `TimeDuration` INTEGER, `StartTime` INTEGER, `IsFavourite` INTEGER, `ParentName` TEXT, `FavouriteTitle` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ab6fd3a8e2c60c3621b4ea1cff5c656d\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called when Room falls back to a destructive migration. Only Tree is dropped here;
        // room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `Tree`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker is set up before any registered
        // callback receives the open event.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected shape of Tree after a migration: ten columns and no foreign keys or indices.
        // The last Column argument is the primary key position, so only ID has 1, and only ID is
        // marked not null.
        final HashMap<String, TableInfo.Column> _columnsTree = new HashMap<String, TableInfo.Column>(10);
        _columnsTree.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        _columnsTree.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsTree.put("Level", new TableInfo.Column("Level", "INTEGER", false, 0));
        _columnsTree.put("ParentId", new TableInfo.Column("ParentId", "INTEGER", false, 0));
        _columnsTree.put("ChildCount", new TableInfo.Column("ChildCount", "INTEGER", false, 0));
        _columnsTree.put("TimeDuration", new TableInfo.Column("TimeDuration", "INTEGER", false, 0));
        _columnsTree.put("StartTime", new TableInfo.Column("StartTime", "INTEGER", false, 0));
        _columnsTree.put("IsFavourite", new TableInfo.Column("IsFavourite", "INTEGER", false, 0));
        _columnsTree.put("ParentName", new TableInfo.Column("ParentName", "TEXT", false, 0));
        _columnsTree.put("FavouriteTitle", new TableInfo.Column("FavouriteTitle", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTree = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTree = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTree = new TableInfo("Tree", _columnsTree, _foreignKeysTree, _indicesTree);
        final TableInfo _existingTree = TableInfo.read(_db, "Tree");
        // Any difference between this shape and the table read from disk (columns, types,
        // nullability or keys) aborts opening, with both descriptions in the message. Because the
        // migrations run no SQL, an upgraded file must already have this exact shape.
        if (! _infoTree.equals(_existingTree)) {
          throw new IllegalStateException("Migration didn't properly handle Tree(ir.cylenex.avalinsafireahlebeyt.data.pojo.Tree).\n"
                  + " Expected:\n" + _infoTree + "\n"
                  + " Found:\n" + _existingTree);
        }
      }
    }, "ab6fd3a8e2c60c3621b4ea1cff5c656d", "38905b02319de1e36bd866f5df502b96");
    // The configuration's factory builds the real SQLite helper with the RoomOpenHelper as its
    // callback, so create, upgrade and open events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Tree is the only table watched, so only writes to it notify observers.
    return new InvalidationTracker(this, "Tree");
  }

  @Override
  public void clearAllTables() {
    // Room skips this check when main-thread queries are allowed, which SafirDB sets.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Tree`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally means a failed delete is rolled back. The checkpoint
      // then flushes the write-ahead log. VACUUM runs only when no outer transaction is open,
      // because SQLite refuses VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TreeDao treeDao() {
    // Fast path with no locking. The synchronized block re-checks the field so only one
    // TreeDao_Impl is ever built.
    if (_treeDao != null) {
      return _treeDao;
    } else {
      synchronized(this) {
        if(_treeDao == null) {
          _treeDao = new TreeDao_Impl(this);
        }
        return _treeDao;
      }
    }
  }
}
