/*
 * Room-style data access for the `Holiday` table and its `HolidayReplicate` queue, all sharing one
 * `RoomDatabase`. Adapters insert or update whole entities by binding ten columns. Two queries
 * read the rows of one calendar, one blocking and one through coroutines. One statement sets the
 * active flag and change stamp of a single row, and two fill `HolidayReplicate` with (pk,
 * destination) pairs for rows whose stamp differs from the stored version. Each write runs inside
 * begin/setSuccessful/end, so an exception skips `setTransactionSuccessful` and the work rolls
 * back.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.Holiday;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class HolidayDao_Impl extends HolidayDao {
  // Shared by every adapter and statement below; all transactions and queries go through this
  // instance.
  private final RoomDatabase database;

  // Inserts with `OR ABORT`, so a constraint conflict throws instead of skipping or replacing the
  // row.
  private final EntityInsertionAdapter<Holiday> insertionAdapter;

  // Updates whole rows matched by `holUid`; used by `updateHolidays`.
  private final EntityDeletionOrUpdateAdapter<Holiday> updateAdapter;

  // Two placeholders, both bound to the same destination id in `replicateToDestination`.
  private final SharedSQLiteStatement replicateHolidayStatement;

  // Has no placeholders; its destinations come from `UserSession` rows inside the SQL.
  private final SharedSQLiteStatement replicateChangeLogStatement;

  // Binds active flag, change stamp and uid, in that order, in `updateHolidayActive`.
  private final SharedSQLiteStatement updateActiveStatement;

  public HolidayDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<Holiday>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` sends NULL instead of 0 for `holUid`, so an entity whose uid is 0 is
        // inserted with a null key value rather than 0.
        return "INSERT OR ABORT INTO `Holiday` (`holUid`,`holMasterCsn`,`holLocalCsn`,`holLastModBy`,`holLct`,`holActive`,`holHolidayCalendarUid`,`holStartTime`,`holEndTime`,`holName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Holiday entity) {
        // Bind indexes follow the column order in `createQuery`; reordering either one without the
        // other writes values into the wrong columns.
        statement.bindLong(1, entity.getHolUid());
        statement.bindLong(2, entity.getHolMasterCsn());
        statement.bindLong(3, entity.getHolLocalCsn());
        statement.bindLong(4, entity.getHolLastModBy());
        statement.bindLong(5, entity.getHolLct());
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back by testing for
        // nonzero.
        final int _tmp = entity.getHolActive() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getHolHolidayCalendarUid());
        statement.bindLong(8, entity.getHolStartTime());
        statement.bindLong(9, entity.getHolEndTime());
        // Only the name can be null here; a null name is bound as SQL NULL instead of being passed
        // to `bindString`.
        if (entity.getHolName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getHolName());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Holiday>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Holiday` SET `holUid` = ?,`holMasterCsn` = ?,`holLocalCsn` = ?,`holLastModBy` = ?,`holLct` = ?,`holActive` = ?,`holHolidayCalendarUid` = ?,`holStartTime` = ?,`holEndTime` = ?,`holName` = ? WHERE `holUid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Holiday entity) {
        statement.bindLong(1, entity.getHolUid());
        statement.bindLong(2, entity.getHolMasterCsn());
        statement.bindLong(3, entity.getHolLocalCsn());
        statement.bindLong(4, entity.getHolLastModBy());
        statement.bindLong(5, entity.getHolLct());
        final int _tmp = entity.getHolActive() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getHolHolidayCalendarUid());
        statement.bindLong(8, entity.getHolStartTime());
        statement.bindLong(9, entity.getHolEndTime());
        if (entity.getHolName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getHolName());
        }
        // Parameter 11 is the WHERE key. Because the same uid also fills `SET holUid`, an update
        // never changes a row's key, and an entity with no matching row changes nothing.
        statement.bindLong(11, entity.getHolUid());
      }
    };
    this.replicateHolidayStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "     REPLACE INTO HolidayReplicate(holidayPk, holidayDestination)\n"
                + "      SELECT DISTINCT Holiday.holUid AS holidayPk,\n"
                + "             ? AS holidayDestination\n"
                + "        FROM Holiday\n"
                + "       WHERE Holiday.holLct != COALESCE(\n"
                + "             (SELECT holidayVersionId\n"
                + "                FROM HolidayReplicate\n"
                + "               WHERE holidayPk = Holiday.holUid\n"
                + "                 AND holidayDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(holidayPk, holidayDestination) DO UPDATE\n"
                + "             SET holidayPending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    this.replicateChangeLogStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Starts from `ChangeLog` entries with `chTableId` 99 that point at a Holiday, and pairs
        // each one with every `UserSession` of `usStatus` 1. It drops sessions whose node equals
        // the `nodeClientId` from the first `SyncNode` row, then applies the same
        // stamp-versus-version check per session node. `DISTINCT` folds repeated log entries for
        // one holiday and node into one row.
        final String _query = "\n"
                + " REPLACE INTO HolidayReplicate(holidayPk, holidayDestination)\n"
                + "  SELECT DISTINCT Holiday.holUid AS holidayUid,\n"
                + "         UserSession.usClientNodeId AS holidayDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN Holiday\n"
                + "             ON ChangeLog.chTableId = 99\n"
                + "                AND ChangeLog.chEntityPk = Holiday.holUid\n"
                + "         JOIN UserSession ON UserSession.usStatus = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND Holiday.holLct != COALESCE(\n"
                + "         (SELECT holidayVersionId\n"
                + "            FROM HolidayReplicate\n"
                + "           WHERE holidayPk = Holiday.holUid\n"
                + "             AND holidayDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(holidayPk, holidayDestination) DO UPDATE\n"
                + "     SET holidayPending = true\n"
                + "  */               \n"
                + "    ";
        return _query;
      }
    };
    this.updateActiveStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes two columns of at most one row; other columns stay as stored.
        final String _query = "\n"
                + "        UPDATE Holiday \n"
                + "           SET holActive = ?, \n"
                + "               holLct = ?\n"
                + "         WHERE holUid = ?";
        return _query;
      }
    };
  }

  // No type converters are needed, since each column maps to a long, int, boolean or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object updateHolidays(final List<? extends Holiday> holidays,
      final Continuation<? super Unit> $completion) {
    // The `true` argument asks Room to run the callable as a transaction on its write executor,
    // and the result is delivered through `$completion`.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // Updates each entity of the list in turn; all of them commit or roll back together.
          updateAdapter.handleMultiple(holidays);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertHolidays(final List<? extends Holiday> holidays,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // A conflict on any entity aborts with an exception, so `setTransactionSuccessful` is
          // skipped and earlier inserts of the same batch roll back.
          insertionAdapter.insert(holidays);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<Holiday> findHolidaysByCalendarUid(final long holHolidayCalendarUid) {
    final String _sql = "SELECT * FROM Holiday WHERE holHolidayCalendarUid = ?";
    // Takes a pooled query object sized for one argument; it must be released after the cursor is
    // done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, holHolidayCalendarUid);
    // Room's guard against running this blocking read inside a transaction that a coroutine holds.
    database.assertNotSuspendingTransaction();
    // Runs on the calling thread without a cancellation signal; the `false` argument means the
    // cursor is not copied.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws here
      // rather than on each row.
      final int _cursorIndexOfHolUid = CursorUtil.getColumnIndexOrThrow(_cursor, "holUid");
      final int _cursorIndexOfHolMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "holMasterCsn");
      final int _cursorIndexOfHolLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "holLocalCsn");
      final int _cursorIndexOfHolLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "holLastModBy");
      final int _cursorIndexOfHolLct = CursorUtil.getColumnIndexOrThrow(_cursor, "holLct");
      final int _cursorIndexOfHolActive = CursorUtil.getColumnIndexOrThrow(_cursor, "holActive");
      final int _cursorIndexOfHolHolidayCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "holHolidayCalendarUid");
      final int _cursorIndexOfHolStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "holStartTime");
      final int _cursorIndexOfHolEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "holEndTime");
      final int _cursorIndexOfHolName = CursorUtil.getColumnIndexOrThrow(_cursor, "holName");
      // Presized to the cursor's row count; with no matching rows the method returns an empty
      // list, not null.
      final List<Holiday> _result = new ArrayList<Holiday>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Holiday _item;
        _item = new Holiday();
        _item.setHolUid(_cursor.getLong(_cursorIndexOfHolUid));
        _item.setHolMasterCsn(_cursor.getLong(_cursorIndexOfHolMasterCsn));
        _item.setHolLocalCsn(_cursor.getLong(_cursorIndexOfHolLocalCsn));
        // Read as an int although the adapters bind it with `bindLong`.
        _item.setHolLastModBy(_cursor.getInt(_cursorIndexOfHolLastModBy));
        _item.setHolLct(_cursor.getLong(_cursorIndexOfHolLct));
        final boolean _tmpHolActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHolActive);
        // Any nonzero stored value counts as active.
        _tmpHolActive = _tmp != 0;
        _item.setHolActive(_tmpHolActive);
        _item.setHolHolidayCalendarUid(_cursor.getLong(_cursorIndexOfHolHolidayCalendarUid));
        _item.setHolStartTime(_cursor.getLong(_cursorIndexOfHolStartTime));
        _item.setHolEndTime(_cursor.getLong(_cursorIndexOfHolEndTime));
        final String _tmpHolName;
        // The name column is tested for NULL first, so a null name stays null instead of being
        // read through `getString`.
        if (_cursor.isNull(_cursorIndexOfHolName)) {
          _tmpHolName = null;
        } else {
          _tmpHolName = _cursor.getString(_cursorIndexOfHolName);
        }
        _item.setHolName(_tmpHolName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception alike: the cursor is closed and the query object goes
      // back to Room's pool, so neither may be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object findHolidaysByCalendarUidAsync(final long holHolidayCalendarUid,
      final Continuation<? super List<Holiday>> $completion) {
    // Same SQL and binding as the blocking version; only the threading differs.
    final String _sql = "SELECT * FROM Holiday WHERE holHolidayCalendarUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, holHolidayCalendarUid);
    // Ties the query to the coroutine, so cancelling the caller can cancel the running read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` means no transaction is opened for this read.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Holiday>>() {
      @Override
      public List<Holiday> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfHolUid = CursorUtil.getColumnIndexOrThrow(_cursor, "holUid");
          final int _cursorIndexOfHolMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "holMasterCsn");
          final int _cursorIndexOfHolLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "holLocalCsn");
          final int _cursorIndexOfHolLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "holLastModBy");
          final int _cursorIndexOfHolLct = CursorUtil.getColumnIndexOrThrow(_cursor, "holLct");
          final int _cursorIndexOfHolActive = CursorUtil.getColumnIndexOrThrow(_cursor, "holActive");
          final int _cursorIndexOfHolHolidayCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "holHolidayCalendarUid");
          final int _cursorIndexOfHolStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "holStartTime");
          final int _cursorIndexOfHolEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "holEndTime");
          final int _cursorIndexOfHolName = CursorUtil.getColumnIndexOrThrow(_cursor, "holName");
          final List<Holiday> _result = new ArrayList<Holiday>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Holiday _item;
            _item = new Holiday();
            _item.setHolUid(_cursor.getLong(_cursorIndexOfHolUid));
            _item.setHolMasterCsn(_cursor.getLong(_cursorIndexOfHolMasterCsn));
            _item.setHolLocalCsn(_cursor.getLong(_cursorIndexOfHolLocalCsn));
            _item.setHolLastModBy(_cursor.getInt(_cursorIndexOfHolLastModBy));
            _item.setHolLct(_cursor.getLong(_cursorIndexOfHolLct));
            final boolean _tmpHolActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHolActive);
            _tmpHolActive = _tmp != 0;
            _item.setHolActive(_tmpHolActive);
            _item.setHolHolidayCalendarUid(_cursor.getLong(_cursorIndexOfHolHolidayCalendarUid));
            _item.setHolStartTime(_cursor.getLong(_cursorIndexOfHolStartTime));
            _item.setHolEndTime(_cursor.getLong(_cursorIndexOfHolEndTime));
            final String _tmpHolName;
            if (_cursor.isNull(_cursorIndexOfHolName)) {
              _tmpHolName = null;
            } else {
              _tmpHolName = _cursor.getString(_cursorIndexOfHolName);
            }
            _item.setHolName(_tmpHolName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The release sits inside `call`, since the statement is used on the executor thread
          // after this method has returned.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object replicateAllFromChangeLog(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Acquired before the transaction and released in the finally block after
        // `endTransaction`, so the shared statement returns to its owner even when the insert
        // throws.
        final SupportSQLiteStatement _stmt = replicateChangeLogStatement.acquire();
        database.beginTransaction();
        try {
          // The returned row id is ignored; the statement may write zero or many rows.
          _stmt.executeInsert();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          replicateChangeLogStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replicateToDestination(final long destination,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = replicateHolidayStatement.acquire();
        int _argIndex = 1;
        // The same destination fills the output column and the inner lookup. Example: destination
        // 7 compares each stamp with the version stored for (pk, 7) and queues (pk, 7).
        _stmt.bindLong(_argIndex, destination);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, destination);
        database.beginTransaction();
        try {
          _stmt.executeInsert();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          replicateHolidayStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void updateHolidayActive(final long holidayUid, final boolean active, final long lct) {
    // Blocking call; Room rejects it inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateActiveStatement.acquire();
    int _argIndex = 1;
    // Stored as 1 or 0, matching the encoding the adapters use.
    final int _tmp = active ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, lct);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, holidayUid);
    database.beginTransaction();
    try {
      // A uid with no row updates zero rows without an error, and the transaction still commits.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Returns the shared statement after the transaction ends, even if the update threw.
      updateActiveStatement.release(_stmt);
    }
  }
}
