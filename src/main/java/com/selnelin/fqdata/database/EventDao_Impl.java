/*
 * Implements EventDao over the `event` table of a Room database. Inserts and updates go through
 * adapters that bind each Event's six columns in a fixed order; the two deletes reuse shared
 * prepared statements; reads bind their arguments into a pooled RoomSQLiteQuery and map each
 * cursor row into a new Event, turning SQL NULL into null for the text columns. Every write runs
 * in its own transaction. FQDataAPI.track calls insert, and FQDataAPI.update pairs
 * findLatestByEventAndPage with update.
 */
package com.selnelin.fqdata.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selnelin.fqdata.entity.Event;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  // The database every statement runs on; its beginTransaction, setTransactionSuccessful and
  // endTransaction calls wrap each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  // Holds one compiled statement reused across calls; each acquire is paired with a release in a
  // finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdRange;

  public EventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so an Event whose id is still 0 gets its id from
        // SQLite; a nonzero id is inserted as given, and OR ABORT makes a duplicate id fail with
        // an exception.
        return "INSERT OR ABORT INTO `event` (`id`,`event`,`page`,`time`,`versionCode`,`properties`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Event entity) {
        // Parameter order follows the column list: 1 id, 2 event, 3 page, 4 time, 5 versionCode, 6
        // properties.
        statement.bindLong(1, entity.id);
        // Text columns bind NULL explicitly, since Android's bindString rejects a null value.
        if (entity.event == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.event);
        }
        if (entity.page == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.page);
        }
        if (entity.time == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.time);
        }
        statement.bindLong(5, entity.versionCode);
        if (entity.properties == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.properties);
        }
      }
    };
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE clause matches the entity's own id, which is also written back as the first
        // value, so the row keeps its id; an Event whose id matches no row changes nothing.
        return "UPDATE OR ABORT `event` SET `id` = ?,`event` = ?,`page` = ?,`time` = ?,`versionCode` = ?,`properties` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Event entity) {
        statement.bindLong(1, entity.id);
        if (entity.event == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.event);
        }
        if (entity.page == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.page);
        }
        if (entity.time == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.time);
        }
        statement.bindLong(5, entity.versionCode);
        if (entity.properties == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.properties);
        }
        // Parameter 7 is the WHERE id, the same value as parameter 1.
        statement.bindLong(7, entity.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM event";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdRange = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM event WHERE id BETWEEN ? AND ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final Event... events) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All events go in one transaction: if any insert aborts, the exception skips
      // setTransactionSuccessful and endTransaction rolls every row back. The returned ids follow
      // the order of the arguments.
      final long[] _result = __insertionAdapterOfEvent.insertAndReturnIdsArray(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Event... events) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows changed, summed over all events; an empty
      // argument gives 0.
      _total += __updateAdapterOfEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, even
    // when executing throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByIdRange(final int startId, final int endId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdRange.acquire();
    // BETWEEN includes both ends: (3, 5) deletes ids 3, 4 and 5, and a start above the end deletes
    // nothing.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, startId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, endId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByIdRange.release(_stmt);
    }
  }

  @Override
  public List<Event> getAll() {
    final String _sql = "SELECT * FROM event";
    // Zero arguments; the query object comes from a pool and is released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal; the cursor is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      // The row count only sizes the list; an empty table returns an empty list, never null.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _item.event = null;
        } else {
          _item.event = _cursor.getString(_cursorIndexOfEvent);
        }
        if (_cursor.isNull(_cursorIndexOfPage)) {
          _item.page = null;
        } else {
          _item.page = _cursor.getString(_cursorIndexOfPage);
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getString(_cursorIndexOfTime);
        }
        _item.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _item.properties = null;
        } else {
          _item.properties = _cursor.getString(_cursorIndexOfProperties);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Event findLatestByEventAndPage(final String event, final String page) {
    // The highest id is the one returned. A null event or page binds NULL, and `= NULL` matches no
    // row in SQL, so such a call returns null.
    final String _sql = "SELECT * FROM event WHERE event=? AND page=? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (event == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, event);
    }
    _argIndex = 2;
    if (page == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, page);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final Event _result;
      // No matching row gives null, which FQDataAPI.update treats as nothing to change.
      if (_cursor.moveToFirst()) {
        _result = new Event();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _result.event = null;
        } else {
          _result.event = _cursor.getString(_cursorIndexOfEvent);
        }
        if (_cursor.isNull(_cursorIndexOfPage)) {
          _result.page = null;
        } else {
          _result.page = _cursor.getString(_cursorIndexOfPage);
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _result.time = null;
        } else {
          _result.time = _cursor.getString(_cursorIndexOfTime);
        }
        _result.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _result.properties = null;
        } else {
          _result.properties = _cursor.getString(_cursorIndexOfProperties);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty: no type converters are used by these queries.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
