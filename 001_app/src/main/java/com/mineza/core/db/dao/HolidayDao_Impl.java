package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.Holiday;

import db.k0_2;

import hb.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import w0.f_2;
import w0.g_2;
import w0.h_2;
import w0.m_2;
import w0.n_2;

import z0.b_2;
import z0.c_2;

/**
 * Holiday DAO. The write statements are built once in the constructor and reused, while each query
 * builds its own statement on every call.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class HolidayDao_Impl extends HolidayDao {
  private final RoomDatabase database;

  private final h_2<Holiday> insertionAdapter;

  private final g_2<Holiday> updateAdapter;

  private final n_2 replicateHolidayStatement;

  private final n_2 replicateChangeLogStatement;

  private final n_2 updateActiveStatement;

  public HolidayDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new h_2<Holiday>(__db) {
      @Override
      public String d() {
        // nullif turns a holUid of 0 into NULL, so a Holiday with uid 0 is inserted with a NULL
        // key rather than 0.
        return "INSERT OR ABORT INTO `Holiday` (`holUid`,`holMasterCsn`,`holLocalCsn`,`holLastModBy`,`holLct`,`holActive`,`holHolidayCalendarUid`,`holStartTime`,`holEndTime`,`holName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final b1.n_2 statement, final Holiday entity) {
        // Binding indexes must match the column order in the INSERT text above.
        statement.P(1, entity.getHolUid());
        statement.P(2, entity.getHolMasterCsn());
        statement.P(3, entity.getHolLocalCsn());
        statement.P(4, entity.getHolLastModBy());
        statement.P(5, entity.getHolLct());
        // The flag is stored as 1 or 0, and the readers below treat any nonzero value as true.
        final int _tmp = entity.getHolActive() ? 1 : 0;
        statement.P(6, _tmp);
        statement.P(7, entity.getHolHolidayCalendarUid());
        statement.P(8, entity.getHolStartTime());
        statement.P(9, entity.getHolEndTime());
        // A null name is bound as SQL NULL and reads back as null.
        if (entity.getHolName() == null) {
          statement.q0(10);
        } else {
          statement.t(10, entity.getHolName());
        }
      }
    };
    this.updateAdapter = new g_2<Holiday>(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `Holiday` SET `holUid` = ?,`holMasterCsn` = ?,`holLocalCsn` = ?,`holLastModBy` = ?,`holLct` = ?,`holActive` = ?,`holHolidayCalendarUid` = ?,`holStartTime` = ?,`holEndTime` = ?,`holName` = ? WHERE `holUid` = ?";
      }

      @Override
      public void g(final b1.n_2 statement, final Holiday entity) {
        statement.P(1, entity.getHolUid());
        statement.P(2, entity.getHolMasterCsn());
        statement.P(3, entity.getHolLocalCsn());
        statement.P(4, entity.getHolLastModBy());
        statement.P(5, entity.getHolLct());
        final int _tmp = entity.getHolActive() ? 1 : 0;
        statement.P(6, _tmp);
        statement.P(7, entity.getHolHolidayCalendarUid());
        statement.P(8, entity.getHolStartTime());
        statement.P(9, entity.getHolEndTime());
        if (entity.getHolName() == null) {
          statement.q0(10);
        } else {
          statement.t(10, entity.getHolName());
        }
        // The eleventh value fills the WHERE clause. It is the same holUid written to the first
        // column, so the key never changes, and a holiday with no matching row updates nothing.
        statement.P(11, entity.getHolUid());
      }
    };
    this.replicateHolidayStatement = new n_2(__db) {
      @Override
      public String d() {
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
    // The chTableId 99 condition limits the join to change-log entries with that table id.
    this.replicateChangeLogStatement = new n_2(__db) {
      @Override
      public String d() {
        // Rows are queued only for sessions with usStatus 1 whose client node differs from the
        // first SyncNode nodeClientId. If SyncNode is empty, that subquery yields NULL, the !=
        // test is never true, and nothing is queued. Values go into holidayPk and
        // holidayDestination by position, so the holidayUid alias has no effect.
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
    this.updateActiveStatement = new n_2(__db) {
      @Override
      public String d() {
        // holLct is written together with holActive. The replicate queries compare holLct with the
        // recorded version, so this change makes them pick the row up again.
        final String _query = "\n"
                + "        UPDATE Holiday \n"
                + "           SET holActive = ?, \n"
                + "               holLct = ?\n"
                + "         WHERE holUid = ?";
        return _query;
      }
    };
  }

  // This DAO declares no type converters, so the list is always empty.
  public static List<Class<?>> noRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object updateHolidays(final List<? extends Holiday> holidays,
      final d_2<? super k0_2> $completion) {
    return f_2.b(database, true, new Callable<k0_2>() {
      @Override
      public k0_2 call() {
        database.i();
        try {
          updateAdapter.i(holidays);
          // J is reached only when the adapter call returns without throwing, while m runs in
          // every case.
          database.J();
          return k0_2.a;
        } finally {
          database.m();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertHolidays(final List<? extends Holiday> holidays,
      final d_2<? super k0_2> $completion) {
    return f_2.b(database, true, new Callable<k0_2>() {
      @Override
      public k0_2 call() {
        database.i();
        try {
          insertionAdapter.h(holidays);
          database.J();
          return k0_2.a;
        } finally {
          database.m();
        }
      }
    }, $completion);
  }

  @Override
  public List<Holiday> findHolidaysByCalendarUid(final long holHolidayCalendarUid) {
    final String _sql = "SELECT * FROM Holiday WHERE holHolidayCalendarUid = ?";
    final m_2 _statement = m_2.i(_sql, 1);
    int _argIndex = 1;
    _statement.P(_argIndex, holHolidayCalendarUid);
    database.h();
    final Cursor _cursor = c_2.c(database, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order returned by SELECT * does not matter.
      final int _cursorIndexOfHolUid = b_2.e(_cursor, "holUid");
      final int _cursorIndexOfHolMasterCsn = b_2.e(_cursor, "holMasterCsn");
      final int _cursorIndexOfHolLocalCsn = b_2.e(_cursor, "holLocalCsn");
      final int _cursorIndexOfHolLastModBy = b_2.e(_cursor, "holLastModBy");
      final int _cursorIndexOfHolLct = b_2.e(_cursor, "holLct");
      final int _cursorIndexOfHolActive = b_2.e(_cursor, "holActive");
      final int _cursorIndexOfHolHolidayCalendarUid = b_2.e(_cursor, "holHolidayCalendarUid");
      final int _cursorIndexOfHolStartTime = b_2.e(_cursor, "holStartTime");
      final int _cursorIndexOfHolEndTime = b_2.e(_cursor, "holEndTime");
      final int _cursorIndexOfHolName = b_2.e(_cursor, "holName");
      // When no rows match, the result is an empty list, never null.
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
      _statement.r();
    }
  }

  @Override
  public Object findHolidaysByCalendarUidAsync(final long holHolidayCalendarUid,
      final d_2<? super List<Holiday>> $completion) {
    final String _sql = "SELECT * FROM Holiday WHERE holHolidayCalendarUid = ?";
    // The statement is built before the callable runs and is released in the callable's finally
    // block.
    final m_2 _statement = m_2.i(_sql, 1);
    int _argIndex = 1;
    _statement.P(_argIndex, holHolidayCalendarUid);
    final CancellationSignal _cancellationSignal = c_2.a();
    return f_2.a(database, false, _cancellationSignal, new Callable<List<Holiday>>() {
      @Override
      public List<Holiday> call() {
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfHolUid = b_2.e(_cursor, "holUid");
          final int _cursorIndexOfHolMasterCsn = b_2.e(_cursor, "holMasterCsn");
          final int _cursorIndexOfHolLocalCsn = b_2.e(_cursor, "holLocalCsn");
          final int _cursorIndexOfHolLastModBy = b_2.e(_cursor, "holLastModBy");
          final int _cursorIndexOfHolLct = b_2.e(_cursor, "holLct");
          final int _cursorIndexOfHolActive = b_2.e(_cursor, "holActive");
          final int _cursorIndexOfHolHolidayCalendarUid = b_2.e(_cursor, "holHolidayCalendarUid");
          final int _cursorIndexOfHolStartTime = b_2.e(_cursor, "holStartTime");
          final int _cursorIndexOfHolEndTime = b_2.e(_cursor, "holEndTime");
          final int _cursorIndexOfHolName = b_2.e(_cursor, "holName");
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
          _statement.r();
        }
      }
    }, $completion);
  }

  @Override
  public Object replicateAllFromChangeLog(final d_2<? super k0_2> $completion) {
    return f_2.b(database, true, new Callable<k0_2>() {
      @Override
      public k0_2 call() {
        final b1.n_2 _stmt = replicateChangeLogStatement.a();
        database.i();
        try {
          _stmt.I0();
          database.J();
          return k0_2.a;
        } finally {
          database.m();
          replicateChangeLogStatement.f(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replicateToDestination(final long destination,
      final d_2<? super k0_2> $completion) {
    return f_2.b(database, true, new Callable<k0_2>() {
      @Override
      public k0_2 call() {
        // Both placeholders must get the same destination, so that the version lookup checks the
        // same pair the row is written for.
        final b1.n_2 _stmt = replicateHolidayStatement.a();
        int _argIndex = 1;
        _stmt.P(_argIndex, destination);
        _argIndex = 2;
        _stmt.P(_argIndex, destination);
        database.i();
        try {
          _stmt.I0();
          database.J();
          return k0_2.a;
        } finally {
          database.m();
          replicateHolidayStatement.f(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void updateHolidayActive(final long holidayUid, final boolean active, final long lct) {
    database.h();
    final b1.n_2 _stmt = updateActiveStatement.a();
    // The indexes follow the placeholder order in the SQL: holActive, holLct, holUid. Reordering
    // the SQL means renumbering these.
    int _argIndex = 1;
    final int _tmp = active ? 1 : 0;
    _stmt.P(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.P(_argIndex, lct);
    _argIndex = 3;
    _stmt.P(_argIndex, holidayUid);
    database.i();
    try {
      _stmt.w();
      database.J();
    } finally {
      database.m();
      updateActiveStatement.f(_stmt);
    }
  }
}
