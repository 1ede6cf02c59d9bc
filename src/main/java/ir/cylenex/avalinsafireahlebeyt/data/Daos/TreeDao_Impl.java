/*
 * Implements the TreeDao queries on a RoomDatabase. The two updates reuse compiled statements held
 * in SharedSQLiteStatement fields, bind their arguments and run inside a database transaction.
 * Each read binds its arguments once into a pooled RoomSQLiteQuery and wraps it in a
 * ComputableLiveData. Its compute() runs on the database's query executor, maps each cursor row
 * column by column into a Tree, and on its first run registers an observer on the Tree table. A
 * committed update to Tree therefore invalidates the live reads, which rerun the same bound query
 * and publish fresh results.
 */
package ir.cylenex.avalinsafireahlebeyt.data.Daos;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.cylenex.avalinsafireahlebeyt.data.pojo.Tree;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TreeDao_Impl implements TreeDao {
  // Supplies transactions, the query executor, cursors and the invalidation tracker to every
  // method here.
  private final RoomDatabase __db;

  // Compiled favourite update, built once in the constructor and shared by all setFavourites
  // calls. Each call must acquire it and then release it.
  private final SharedSQLiteStatement __preparedStmtOfSetFavourites;

  // Compiled favourite reset, shared by all deleteFavouriteByID calls under the same acquire and
  // release rule.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFavouriteByID;

  public TreeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies SQL with three placeholders, which setFavourites binds in the order
    // flag, title, id.
    this.__preparedStmtOfSetFavourites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Tree SET IsFavourite=? , FavouriteTitle=? WHERE id=?";
        return _query;
      }
    };
    // Only the id is a placeholder here. The flag and title are fixed to 0 and NULL in the SQL
    // itself.
    this.__preparedStmtOfDeleteFavouriteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Tree SET IsFavourite=0 , FavouriteTitle=null WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void setFavourites(final int tId, final int isF, final String fvTitle) {
    // acquire returns the shared statement if no other call holds it, or else a fresh one. The
    // release in finally is what lets the cached copy be reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFavourites.acquire();
    // The transaction makes the write atomic. If binding or executing throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      // Placeholders are numbered from 1. For setFavourites(7, 1, "Intro") the bindings are ?1=1,
      // ?2='Intro' and ?3=7, giving UPDATE Tree SET IsFavourite=1, FavouriteTitle='Intro' WHERE
      // id=7.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, isF);
      _argIndex = 2;
      // A null title is bound as SQL NULL rather than passed to bindString, so it clears
      // FavouriteTitle the same way deleteFavouriteByID does.
      if (fvTitle == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fvTitle);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, tId);
      // An id that matches no row updates nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful ran. A committed change to Tree makes the
      // invalidation tracker notify the live reads below, which then query again.
      __db.endTransaction();
      // Runs even when the update throws, so the shared statement is never left marked as in use.
      __preparedStmtOfSetFavourites.release(_stmt);
    }
  }

  @Override
  public void deleteFavouriteByID(final int tId) {
    // Binds only the id. For deleteFavouriteByID(7), the row with id 7 gets IsFavourite=0 and a
    // NULL title, which drops it from getAllFavorite.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavouriteByID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, tId);
      // Uses the same transaction pattern as setFavourites: it commits only after the update
      // returns and rolls back on any exception.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFavouriteByID.release(_stmt);
    }
  }

  // Builds a live list of the rows with the given ParentId and Level. The arguments are bound
  // here, once, so every later recompute reruns the query with these same two values.
  @Override
  public LiveData<List<Tree>> getRootItemsFromTree(final int parentID, final int level) {
    final String _sql = "SELECT * FROM Tree WHERE ParentId=? AND Level=?";
    // Takes a query object sized for two arguments from RoomSQLiteQuery's shared pool. The
    // finalize below gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, level);
    // No query runs yet. compute() is called on the query executor when the returned LiveData
    // becomes active, and again after each invalidation while it has active observers.
    return new ComputableLiveData<List<Tree>>(__db.getQueryExecutor()) {
      // Kept in a field because the tracker holds it only weakly, so it stays registered only
      // while this object is reachable.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Tree> compute() {
        // Registration happens on the first compute only, so repeated recomputes add no extra
        // observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Tree") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the data stale. ComputableLiveData then calls compute again on the executor
              // if the LiveData is active.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the bound SELECT synchronously on the executor thread. The cursor is closed in
        // finally even if mapping throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow throws
          // IllegalArgumentException if the result lacks any of these ten columns.
          final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("Level");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("ParentId");
          final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("ChildCount");
          final int _cursorIndexOfTimeDuration = _cursor.getColumnIndexOrThrow("TimeDuration");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("StartTime");
          final int _cursorIndexOfIsFavourite = _cursor.getColumnIndexOrThrow("IsFavourite");
          final int _cursorIndexOfParentName = _cursor.getColumnIndexOrThrow("ParentName");
          final int _cursorIndexOfFavouriteTitle = _cursor.getColumnIndexOrThrow("FavouriteTitle");
          // Sized to the row count. No matching rows gives an empty list, never null.
          final List<Tree> _result = new ArrayList<Tree>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tree _item;
            _item = new Tree();
            final Integer _tmpID;
            // Each Integer column is checked with isNull first, so an SQL NULL becomes a null
            // field rather than a number.
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getInt(_cursorIndexOfID);
            }
            _item.setID(_tmpID);
            final String _tmpName;
            // Text columns are read with getString directly, with no isNull check.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            _item.setParentId(_tmpParentId);
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _item.setChildCount(_tmpChildCount);
            final Integer _tmpTimeDuration;
            if (_cursor.isNull(_cursorIndexOfTimeDuration)) {
              _tmpTimeDuration = null;
            } else {
              _tmpTimeDuration = _cursor.getInt(_cursorIndexOfTimeDuration);
            }
            _item.setTimeDuration(_tmpTimeDuration);
            final Integer _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getInt(_cursorIndexOfStartTime);
            }
            _item.setStartTime(_tmpStartTime);
            final Integer _tmpIsFavourite;
            if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
              _tmpIsFavourite = null;
            } else {
              _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
            }
            _item.setIsFavourite(_tmpIsFavourite);
            final String _tmpParentName;
            _tmpParentName = _cursor.getString(_cursorIndexOfParentName);
            _item.setParentName(_tmpParentName);
            final String _tmpFavouriteTitle;
            _tmpFavouriteTitle = _cursor.getString(_cursorIndexOfFavouriteTitle);
            _item.setFavouriteTitle(_tmpFavouriteTitle);
            _result.add(_item);
          }
          // A new list is built on every compute, so each emission is a distinct object.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when this ComputableLiveData is garbage-collected. Until
        // then the bound statement stays usable for every recompute.
        _statement.release();
      }
    }.getLiveData();
  }

  // Uses the same SQL, bindings and row mapping as getRootItemsFromTree. The results depend only
  // on the parentID and level passed, not on which of the two methods is called.
  @Override
  public LiveData<List<Tree>> getLevelTwoItemsFromTree(final int parentID, final int level) {
    final String _sql = "SELECT * FROM Tree WHERE ParentId=? AND Level=?";
    // Has its own pooled query and its own LiveData, so calling both methods with equal arguments
    // gives two independent live lists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, level);
    return new ComputableLiveData<List<Tree>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Tree> compute() {
        // Registers the observer on the Tree table lazily, once, as in getRootItemsFromTree.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Tree") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Reruns the bound query on each recompute, and the cursor is always closed below.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("Level");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("ParentId");
          final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("ChildCount");
          final int _cursorIndexOfTimeDuration = _cursor.getColumnIndexOrThrow("TimeDuration");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("StartTime");
          final int _cursorIndexOfIsFavourite = _cursor.getColumnIndexOrThrow("IsFavourite");
          final int _cursorIndexOfParentName = _cursor.getColumnIndexOrThrow("ParentName");
          final int _cursorIndexOfFavouriteTitle = _cursor.getColumnIndexOrThrow("FavouriteTitle");
          // An empty result gives an empty list.
          final List<Tree> _result = new ArrayList<Tree>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tree _item;
            _item = new Tree();
            final Integer _tmpID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getInt(_cursorIndexOfID);
            }
            _item.setID(_tmpID);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            _item.setParentId(_tmpParentId);
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _item.setChildCount(_tmpChildCount);
            final Integer _tmpTimeDuration;
            if (_cursor.isNull(_cursorIndexOfTimeDuration)) {
              _tmpTimeDuration = null;
            } else {
              _tmpTimeDuration = _cursor.getInt(_cursorIndexOfTimeDuration);
            }
            _item.setTimeDuration(_tmpTimeDuration);
            final Integer _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getInt(_cursorIndexOfStartTime);
            }
            _item.setStartTime(_tmpStartTime);
            final Integer _tmpIsFavourite;
            if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
              _tmpIsFavourite = null;
            } else {
              _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
            }
            _item.setIsFavourite(_tmpIsFavourite);
            final String _tmpParentName;
            _tmpParentName = _cursor.getString(_cursorIndexOfParentName);
            _item.setParentName(_tmpParentName);
            final String _tmpFavouriteTitle;
            _tmpFavouriteTitle = _cursor.getString(_cursorIndexOfFavouriteTitle);
            _item.setFavouriteTitle(_tmpFavouriteTitle);
            _result.add(_item);
          }
          // Each run hands back a newly built list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released at finalization, as in getRootItemsFromTree.
        _statement.release();
      }
    }.getLiveData();
  }

  // Gives a live single row for the given id. SQLite matches column names regardless of case, so
  // id in the SQL refers to the ID column read below.
  @Override
  public LiveData<Tree> getItemByID(final int pID) {
    final String _sql = "SELECT * FROM Tree WHERE id=?";
    // Has one argument slot, filled with pID.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pID);
    return new ComputableLiveData<Tree>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Tree compute() {
        // Observer registration happens on the first compute only, so any committed write to Tree
        // re-reads this row.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Tree") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("Level");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("ParentId");
          final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("ChildCount");
          final int _cursorIndexOfTimeDuration = _cursor.getColumnIndexOrThrow("TimeDuration");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("StartTime");
          final int _cursorIndexOfIsFavourite = _cursor.getColumnIndexOrThrow("IsFavourite");
          final int _cursorIndexOfParentName = _cursor.getColumnIndexOrThrow("ParentName");
          final int _cursorIndexOfFavouriteTitle = _cursor.getColumnIndexOrThrow("FavouriteTitle");
          final Tree _result;
          // Only the first row is mapped. If no row has this id, the LiveData emits null rather
          // than an empty Tree, so observers must handle null.
          if(_cursor.moveToFirst()) {
            _result = new Tree();
            final Integer _tmpID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getInt(_cursorIndexOfID);
            }
            _result.setID(_tmpID);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            _result.setLevel(_tmpLevel);
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            _result.setParentId(_tmpParentId);
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _result.setChildCount(_tmpChildCount);
            final Integer _tmpTimeDuration;
            if (_cursor.isNull(_cursorIndexOfTimeDuration)) {
              _tmpTimeDuration = null;
            } else {
              _tmpTimeDuration = _cursor.getInt(_cursorIndexOfTimeDuration);
            }
            _result.setTimeDuration(_tmpTimeDuration);
            final Integer _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getInt(_cursorIndexOfStartTime);
            }
            _result.setStartTime(_tmpStartTime);
            final Integer _tmpIsFavourite;
            if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
              _tmpIsFavourite = null;
            } else {
              _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
            }
            _result.setIsFavourite(_tmpIsFavourite);
            final String _tmpParentName;
            _tmpParentName = _cursor.getString(_cursorIndexOfParentName);
            _result.setParentName(_tmpParentName);
            final String _tmpFavouriteTitle;
            _tmpFavouriteTitle = _cursor.getString(_cursorIndexOfFavouriteTitle);
            _result.setFavouriteTitle(_tmpFavouriteTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed whether or not a row was found.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when this object is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  // Gives a live list of every row whose IsFavourite is nonzero, as set by setFavourites and
  // cleared by deleteFavouriteByID.
  @Override
  public LiveData<List<Tree>> getAllFavorite() {
    // With IsFavourite values 0, 1, 2 and NULL, only the rows holding 1 and 2 match. NULL != 0
    // evaluates to NULL, which WHERE treats as false.
    final String _sql = "SELECT * FROM Tree WHERE IsFavourite!=0";
    // There are zero arguments, so nothing is bound and the same statement text reruns on every
    // invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Tree>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Tree> compute() {
        // Any committed write to Tree triggers a recompute of the whole favourites list, not only
        // a write that changes a favourite flag.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Tree") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("Level");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("ParentId");
          final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("ChildCount");
          final int _cursorIndexOfTimeDuration = _cursor.getColumnIndexOrThrow("TimeDuration");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("StartTime");
          final int _cursorIndexOfIsFavourite = _cursor.getColumnIndexOrThrow("IsFavourite");
          final int _cursorIndexOfParentName = _cursor.getColumnIndexOrThrow("ParentName");
          final int _cursorIndexOfFavouriteTitle = _cursor.getColumnIndexOrThrow("FavouriteTitle");
          // With no favourites the list is empty, not null.
          final List<Tree> _result = new ArrayList<Tree>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tree _item;
            _item = new Tree();
            final Integer _tmpID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getInt(_cursorIndexOfID);
            }
            _item.setID(_tmpID);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            _item.setParentId(_tmpParentId);
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _item.setChildCount(_tmpChildCount);
            final Integer _tmpTimeDuration;
            if (_cursor.isNull(_cursorIndexOfTimeDuration)) {
              _tmpTimeDuration = null;
            } else {
              _tmpTimeDuration = _cursor.getInt(_cursorIndexOfTimeDuration);
            }
            _item.setTimeDuration(_tmpTimeDuration);
            final Integer _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getInt(_cursorIndexOfStartTime);
            }
            _item.setStartTime(_tmpStartTime);
            final Integer _tmpIsFavourite;
            if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
              _tmpIsFavourite = null;
            } else {
              // A favourite flag stored as NULL would come back as null, but the WHERE clause
              // already excludes such rows.
              _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite);
            }
            _item.setIsFavourite(_tmpIsFavourite);
            final String _tmpParentName;
            _tmpParentName = _cursor.getString(_cursorIndexOfParentName);
            _item.setParentName(_tmpParentName);
            final String _tmpFavouriteTitle;
            _tmpFavouriteTitle = _cursor.getString(_cursorIndexOfFavouriteTitle);
            _item.setFavouriteTitle(_tmpFavouriteTitle);
            _result.add(_item);
          }
          // The rows come back in whatever order SQLite yields, since the query has no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is held for the life of this LiveData source and given back only at
        // finalization.
        _statement.release();
      }
    }.getLiveData();
  }
}
