/*
 * Reads and writes HolidayCalendar rows through Room, and records which calendars must be sent to
 * which client nodes. Inserts, updates and both replication statements each run in their own
 * transaction through CoroutinesRoom.execute, so a failure rolls back and the suspended caller
 * gets the exception. The three entity adapters bind the same eight columns in the same order.
 * updateNodeId and refresh fill HolidayCalendarReplicate by comparing each calendar's
 * umCalendarLct with the hcVersionId already stored for that destination. getFactory pages through
 * active category-1 calendars with a live count of their active holidays, and findByUidAsync loads
 * a single calendar by uid.
 */
package com.mineza.core.db.dao;

import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.HolidayCalendar;
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries;

import kotlin.Unit;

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

/**
 * Implements the abstract queries of HolidayCalendarDao against the RoomDatabase passed to the
 * constructor; every adapter and shared statement is built once there and reused on every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HolidayCalendarDao_Impl extends HolidayCalendarDao {
  // Opens the transactions, runs the queries and backs the paging sources; every adapter below is
  // bound to this same database.
  private final RoomDatabase database;

  // Inserts with OR ABORT, so a conflicting row makes the statement throw and the enclosing
  // transaction in insertAsync rolls back instead of committing.
  private final EntityInsertionAdapter<HolidayCalendar> insertAdapter;

  // Binds exactly as insertAdapter does but uses OR REPLACE, so a row that conflicts is removed
  // and the new one is written in its place.
  private final EntityInsertionAdapter<HolidayCalendar> replaceAdapter;

  // Rewrites all eight columns of the row whose umCalendarUid matches the entity's own uid.
  private final EntityDeletionOrUpdateAdapter<HolidayCalendar> updateAdapter;

  // Marks every calendar as pending replication to the given node
  private final SharedSQLiteStatement replicateForNodeStatement;

  // Marks changed calendars as pending replication to all other active sessions' nodes
  private final SharedSQLiteStatement replicateFromChangeLogStatement;

  public HolidayCalendarDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<HolidayCalendar>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound uid of 0 into NULL, so 0 stands for "no key chosen yet"; a uid of
        // 42 is stored as 42, while a uid of 0 is stored as NULL.
        return "INSERT OR ABORT INTO `HolidayCalendar` (`umCalendarUid`,`umCalendarName`,`umCalendarCategory`,`umCalendarActive`,`umCalendarMasterChangeSeqNum`,`umCalendarLocalChangeSeqNum`,`umCalendarLastChangedBy`,`umCalendarLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HolidayCalendar value) {
        // The parameter order must match the column list in createQuery: uid, name, category,
        // active, master seq, local seq, last-changed-by, lct.
        stmt.bindLong(1, value.getUmCalendarUid());
        // The name is the only value bound that may be null, and a null name goes in as SQL NULL
        // rather than as a string.
        if (value.getUmCalendarName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUmCalendarName());
        }
        stmt.bindLong(3, value.getUmCalendarCategory());
        final int _tmp;
        // The boolean is stored as 1 or 0, which both the CAST(umCalendarActive AS INTEGER) = 1
        // filter in getFactory and the != 0 checks in the readers depend on.
        _tmp = value.getUmCalendarActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getUmCalendarMasterChangeSeqNum());
        stmt.bindLong(6, value.getUmCalendarLocalChangeSeqNum());
        stmt.bindLong(7, value.getUmCalendarLastChangedBy());
        stmt.bindLong(8, value.getUmCalendarLct());
      }
    };
    this.replaceAdapter = new EntityInsertionAdapter<HolidayCalendar>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `HolidayCalendar` (`umCalendarUid`,`umCalendarName`,`umCalendarCategory`,`umCalendarActive`,`umCalendarMasterChangeSeqNum`,`umCalendarLocalChangeSeqNum`,`umCalendarLastChangedBy`,`umCalendarLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HolidayCalendar value) {
        stmt.bindLong(1, value.getUmCalendarUid());
        if (value.getUmCalendarName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUmCalendarName());
        }
        stmt.bindLong(3, value.getUmCalendarCategory());
        final int _tmp;
        _tmp = value.getUmCalendarActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getUmCalendarMasterChangeSeqNum());
        stmt.bindLong(6, value.getUmCalendarLocalChangeSeqNum());
        stmt.bindLong(7, value.getUmCalendarLastChangedBy());
        stmt.bindLong(8, value.getUmCalendarLct());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<HolidayCalendar>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `HolidayCalendar` SET `umCalendarUid` = ?,`umCalendarName` = ?,`umCalendarCategory` = ?,`umCalendarActive` = ?,`umCalendarMasterChangeSeqNum` = ?,`umCalendarLocalChangeSeqNum` = ?,`umCalendarLastChangedBy` = ?,`umCalendarLct` = ? WHERE `umCalendarUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HolidayCalendar value) {
        // Parameters 1 to 8 set the new values and parameter 9 picks the row, and both take the
        // same uid, so this adapter never changes a row's key.
        stmt.bindLong(1, value.getUmCalendarUid());
        if (value.getUmCalendarName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUmCalendarName());
        }
        stmt.bindLong(3, value.getUmCalendarCategory());
        final int _tmp;
        _tmp = value.getUmCalendarActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getUmCalendarMasterChangeSeqNum());
        stmt.bindLong(6, value.getUmCalendarLocalChangeSeqNum());
        stmt.bindLong(7, value.getUmCalendarLastChangedBy());
        stmt.bindLong(8, value.getUmCalendarLct());
        stmt.bindLong(9, value.getUmCalendarUid());
      }
    };
    this.replicateForNodeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // updateNodeId binds both ? to the same node id. The first is written as hcDestination,
        // and the second limits the join to sessions of that node, so nothing is queued unless
        // such a UserSession exists; DISTINCT removes duplicates when the node has several
        // sessions. A calendar is skipped when its umCalendarLct equals the hcVersionId already
        // recorded for that pk and destination, and COALESCE compares a missing record as 0. For
        // example, lct 700 with a recorded 700 is skipped, while lct 720 is queued.
        final String _query = "\n"
                + "     REPLACE INTO HolidayCalendarReplicate(hcPk, hcDestination)\n"
                + "      SELECT DISTINCT HolidayCalendar.umCalendarUid AS hcPk,\n"
                + "             ? AS hcDestination\n"
                + "        FROM HolidayCalendar\n"
                + "             JOIN UserSession\n"
                + "                  ON UserSession.usClientNodeId = ?\n"
                + "        --notpsql \n"
                + "       WHERE HolidayCalendar.umCalendarLct != COALESCE(\n"
                + "             (SELECT hcVersionId\n"
                + "                FROM HolidayCalendarReplicate\n"
                + "               WHERE hcPk = HolidayCalendar.umCalendarUid\n"
                + "                 AND hcDestination = UserSession.usClientNodeId), 0) \n"
                + "         --endnotpsql        \n"
                + "      /*psql ON CONFLICT(hcPk, hcDestination) DO UPDATE\n"
                + "             SET hcPending = (SELECT HolidayCalendar.umCalendarLct\n"
                + "                                FROM HolidayCalendar\n"
                + "                               WHERE HolidayCalendar.umCalendarUid = EXCLUDED.hcPk ) \n"
                + "                                     != HolidayCalendarReplicate.hcPk\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    this.replicateFromChangeLogStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes the calendars named by ChangeLog rows whose chTableId is 28 and pairs each with
        // every UserSession whose usStatus is 1, except the node that the SyncNode subquery
        // returns. It then queues each pair whose umCalendarLct differs from the recorded
        // hcVersionId. If SyncNode has no rows, the subquery yields NULL, the != test is never
        // true, and nothing is queued. The uid is aliased as hcUid, but REPLACE INTO fills columns
        // by position, so it still lands in hcPk.
        final String _query = "\n"
                + " REPLACE INTO HolidayCalendarReplicate(hcPk, hcDestination)\n"
                + "  SELECT DISTINCT HolidayCalendar.umCalendarUid AS hcUid,\n"
                + "         UserSession.usClientNodeId AS hcDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN HolidayCalendar\n"
                + "             ON ChangeLog.chTableId = 28\n"
                + "                AND ChangeLog.chEntityPk = HolidayCalendar.umCalendarUid\n"
                + "         JOIN UserSession ON UserSession.usStatus = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     --notpsql \n"
                + "      AND HolidayCalendar.umCalendarLct != COALESCE(\n"
                + "             (SELECT hcVersionId\n"
                + "                FROM HolidayCalendarReplicate\n"
                + "               WHERE hcPk = HolidayCalendar.umCalendarUid\n"
                + "                 AND hcDestination = UserSession.usClientNodeId), 0) \n"
                + "         --endnotpsql    \n"
                + "   /*psql ON CONFLICT(hcPk, hcDestination) DO UPDATE\n"
                + "             SET hcPending = (SELECT HolidayCalendar.umCalendarLct\n"
                + "                                FROM HolidayCalendar\n"
                + "                               WHERE HolidayCalendar.umCalendarUid = EXCLUDED.hcPk ) \n"
                + "                                     != HolidayCalendarReplicate.hcPk     \n"
                + "        */                                           \n"
                + "    ";
        // As in replicateForNodeStatement, only the condition inside the --notpsql markers takes
        // effect under SQLite; the psql block is a comment.
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps directly to a long, int, boolean or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAsync(final HolidayCalendar holidayCalendar,
      Continuation<? super Long> continuation) {
    // The true flag runs the callable on Room's transaction executor, but the explicit begin,
    // setTransactionSuccessful and end calls still decide whether the insert commits.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // Gives back the SQLite rowid of the inserted row.
          long _result = insertAdapter.insertAndReturnId(holidayCalendar);
          // Reached only when the insert did not throw; an exception skips this line, so
          // endTransaction in finally rolls the transaction back.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAsync(final HolidayCalendar holidayCalendar,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns how many rows the UPDATE changed, which is 0 when no row has this uid;
          // adding 0 leaves that count unchanged.
          int _total = updateAdapter.handle(holidayCalendar) + 0;
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateNodeId(final long deviceId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it is handed back even when the insert throws.
        final SupportSQLiteStatement _stmt = replicateForNodeStatement.acquire();
        // Both parameters take the same id: parameter 1 is the hcDestination that gets written,
        // and parameter 2 is the usClientNodeId the join matches.
        _stmt.bindLong(1, deviceId);
        _stmt.bindLong(2, deviceId);
        database.beginTransaction();
        try {
          // executeInsert runs the REPLACE INTO ... SELECT; the row id it returns is dropped,
          // because callers only wait for completion.
          _stmt.executeInsert();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          replicateForNodeStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object refresh(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Nothing is bound here, because the node to exclude and the sessions to target are both
        // read from SyncNode and UserSession inside the query.
        final SupportSQLiteStatement _stmt = replicateFromChangeLogStatement.acquire();
        database.beginTransaction();
        try {
          // Every queued pair for every changed calendar is written in this one statement, so a
          // failure part-way leaves none of them, because the transaction is not marked
          // successful.
          _stmt.executeInsert();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          replicateFromChangeLogStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, HolidayCalendarWithNumEntries> getFactory() {
    // numEntries counts the calendar's holidays whose holActive is 1; for example, a calendar with
    // three holidays, one of them inactive, reports 2. Only calendars with umCalendarActive 1 and
    // umCalendarCategory 1 are listed.
    final String _sql = "SELECT HolidayCalendar.* ,\n"
            + "            (SELECT COUNT(*) FROM Holiday \n"
            + "               WHERE holHolidayCalendarUid = HolidayCalendar.umCalendarUid \n"
            + "               AND CAST(holActive AS INTEGER) = 1) AS numEntries \n"
            + "             FROM HolidayCalendar WHERE CAST(umCalendarActive AS INTEGER) = 1 AND \n"
            + "             umCalendarCategory = 1";
    // Acquired once with no arguments and shared by every data source this factory creates.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, HolidayCalendarWithNumEntries>() {
      @Override
      public LimitOffsetDataSource<HolidayCalendarWithNumEntries> create() {
        // Passing the table names makes each source invalidate when Holiday or HolidayCalendar
        // changes, so the counts update after holiday edits. false means pages are not loaded
        // inside a transaction, and true registers the table observer as soon as the source is
        // created.
        return new LimitOffsetDataSource<HolidayCalendarWithNumEntries>(database, query, false, true,
            new String[]{"Holiday", "HolidayCalendar"}) {
          @Override
          protected List<HolidayCalendarWithNumEntries> convertRows(Cursor curRS) {
            // Each column index is looked up by name once per page, and getColumnIndexOrThrow
            // fails at once if the query stops returning a column that is mapped here.
            final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndexOrThrow(curRS, "umCalendarUid");
            final int _cursorIndexOfUmCalendarName = CursorUtil.getColumnIndexOrThrow(curRS, "umCalendarName");
            final int _cursorIndexOfUmCalendarCategory = CursorUtil.getColumnIndexOrThrow(curRS, "umCalendarCategory");
            final int _cursorIndexOfUmCalendarActive = CursorUtil.getColumnIndexOrThrow(curRS, "umCalendarActive");
            final int _cursorIndexOfUmCalendarMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(curRS, "umCalendarMasterChangeSeqNum");
            final int _cursorIndexOfUmCalendarLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(curRS, "umCalendarLocalChangeSeqNum");
            final int _cursorIndexOfUmCalendarLastChangedBy = CursorUtil.getColumnIndexOrThrow(curRS, "umCalendarLastChangedBy");
            final int _cursorIndexOfUmCalendarLct = CursorUtil.getColumnIndexOrThrow(curRS, "umCalendarLct");
            final int _cursorIndexOfNumEntries = CursorUtil.getColumnIndexOrThrow(curRS, "numEntries");
            // Pre-sized to the number of rows in this page's cursor, since each row becomes
            // exactly one item.
            final List<HolidayCalendarWithNumEntries> _result = new ArrayList<HolidayCalendarWithNumEntries>(curRS.getCount());
            while(curRS.moveToNext()) {
              final HolidayCalendarWithNumEntries _item;
              _item = new HolidayCalendarWithNumEntries();
              final long _tmpUmCalendarUid;
              _tmpUmCalendarUid = curRS.getLong(_cursorIndexOfUmCalendarUid);
              _item.setUmCalendarUid(_tmpUmCalendarUid);
              final String _tmpUmCalendarName;
              if (curRS.isNull(_cursorIndexOfUmCalendarName)) {
                _tmpUmCalendarName = null;
              } else {
                _tmpUmCalendarName = curRS.getString(_cursorIndexOfUmCalendarName);
              }
              _item.setUmCalendarName(_tmpUmCalendarName);
              final int _tmpUmCalendarCategory;
              _tmpUmCalendarCategory = curRS.getInt(_cursorIndexOfUmCalendarCategory);
              _item.setUmCalendarCategory(_tmpUmCalendarCategory);
              final boolean _tmpUmCalendarActive;
              final int _tmp;
              _tmp = curRS.getInt(_cursorIndexOfUmCalendarActive);
              // Any nonzero stored value reads as true, which matches the 1 or 0 that the adapters
              // write.
              _tmpUmCalendarActive = _tmp != 0;
              _item.setUmCalendarActive(_tmpUmCalendarActive);
              final long _tmpUmCalendarMasterChangeSeqNum;
              _tmpUmCalendarMasterChangeSeqNum = curRS.getLong(_cursorIndexOfUmCalendarMasterChangeSeqNum);
              _item.setUmCalendarMasterChangeSeqNum(_tmpUmCalendarMasterChangeSeqNum);
              final long _tmpUmCalendarLocalChangeSeqNum;
              _tmpUmCalendarLocalChangeSeqNum = curRS.getLong(_cursorIndexOfUmCalendarLocalChangeSeqNum);
              _item.setUmCalendarLocalChangeSeqNum(_tmpUmCalendarLocalChangeSeqNum);
              final int _tmpUmCalendarLastChangedBy;
              _tmpUmCalendarLastChangedBy = curRS.getInt(_cursorIndexOfUmCalendarLastChangedBy);
              _item.setUmCalendarLastChangedBy(_tmpUmCalendarLastChangedBy);
              final long _tmpUmCalendarLct;
              _tmpUmCalendarLct = curRS.getLong(_cursorIndexOfUmCalendarLct);
              _item.setUmCalendarLct(_tmpUmCalendarLct);
              final int _tmpNumEntries;
              // numEntries exists only in this query's result, so it is read from the computed
              // column rather than from HolidayCalendar.
              _tmpNumEntries = curRS.getInt(_cursorIndexOfNumEntries);
              _item.setNumEntries(_tmpNumEntries);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Object findByUidAsync(final long uid, Continuation<? super HolidayCalendar> continuation) {
    final String _sql = "SELECT * FROM HolidayCalendar WHERE umCalendarUid = ?";
    // Has a single argument slot, for the uid; the statement is released in finally once the
    // cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<HolidayCalendar>() {
      @Override
      public HolidayCalendar call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarUid");
          final int _cursorIndexOfUmCalendarName = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarName");
          final int _cursorIndexOfUmCalendarCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarCategory");
          final int _cursorIndexOfUmCalendarActive = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarActive");
          final int _cursorIndexOfUmCalendarMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarMasterChangeSeqNum");
          final int _cursorIndexOfUmCalendarLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarLocalChangeSeqNum");
          final int _cursorIndexOfUmCalendarLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarLastChangedBy");
          final int _cursorIndexOfUmCalendarLct = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarLct");
          final HolidayCalendar _result;
          // Only the first row is read; when no row matches, the method resumes with null rather
          // than throwing.
          if(_cursor.moveToFirst()) {
            _result = new HolidayCalendar();
            final long _tmpUmCalendarUid;
            _tmpUmCalendarUid = _cursor.getLong(_cursorIndexOfUmCalendarUid);
            _result.setUmCalendarUid(_tmpUmCalendarUid);
            final String _tmpUmCalendarName;
            if (_cursor.isNull(_cursorIndexOfUmCalendarName)) {
              _tmpUmCalendarName = null;
            } else {
              _tmpUmCalendarName = _cursor.getString(_cursorIndexOfUmCalendarName);
            }
            _result.setUmCalendarName(_tmpUmCalendarName);
            final int _tmpUmCalendarCategory;
            _tmpUmCalendarCategory = _cursor.getInt(_cursorIndexOfUmCalendarCategory);
            _result.setUmCalendarCategory(_tmpUmCalendarCategory);
            final boolean _tmpUmCalendarActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUmCalendarActive);
            _tmpUmCalendarActive = _tmp != 0;
            _result.setUmCalendarActive(_tmpUmCalendarActive);
            final long _tmpUmCalendarMasterChangeSeqNum;
            _tmpUmCalendarMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfUmCalendarMasterChangeSeqNum);
            _result.setUmCalendarMasterChangeSeqNum(_tmpUmCalendarMasterChangeSeqNum);
            final long _tmpUmCalendarLocalChangeSeqNum;
            _tmpUmCalendarLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfUmCalendarLocalChangeSeqNum);
            _result.setUmCalendarLocalChangeSeqNum(_tmpUmCalendarLocalChangeSeqNum);
            final int _tmpUmCalendarLastChangedBy;
            _tmpUmCalendarLastChangedBy = _cursor.getInt(_cursorIndexOfUmCalendarLastChangedBy);
            _result.setUmCalendarLastChangedBy(_tmpUmCalendarLastChangedBy);
            final long _tmpUmCalendarLct;
            _tmpUmCalendarLct = _cursor.getLong(_cursorIndexOfUmCalendarLct);
            _result.setUmCalendarLct(_tmpUmCalendarLct);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when a column lookup throws, so
          // neither is left open.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
