package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.HolidayCalendar;
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries;

import db.k0_2;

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
 * DAO for HolidayCalendar: three write adapters with different conflict handling, two statements
 * that queue calendars in HolidayCalendarReplicate, and two reads.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HolidayCalendarDao_Impl extends HolidayCalendarDao {
  private final RoomDatabase database;

  // Insert that fails on a key conflict.
  private final h_2<HolidayCalendar> insertAdapter;

  // Insert that overwrites the existing row on a key conflict.
  private final h_2<HolidayCalendar> replaceAdapter;

  // Update that finds its row by umCalendarUid.
  private final g_2<HolidayCalendar> updateAdapter;

  // Marks every calendar as pending replication to the given node
  private final n_2 replicateForNodeStatement;

  // Marks changed calendars as pending replication to all other active sessions' nodes
  private final n_2 replicateFromChangeLogStatement;

  public HolidayCalendarDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new h_2<HolidayCalendar>(__db) {
      @Override
      public String d() {
        // nullif(?, 0) stores a uid of 0 as NULL, while any other uid, such as 42, is stored as
        // given. OR ABORT makes a conflicting insert fail and undoes that statement's changes.
        return "INSERT OR ABORT INTO `HolidayCalendar` (`umCalendarUid`,`umCalendarName`,`umCalendarCategory`,`umCalendarActive`,`umCalendarMasterChangeSeqNum`,`umCalendarLocalChangeSeqNum`,`umCalendarLastChangedBy`,`umCalendarLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void g(b1.n_2 stmt, HolidayCalendar value) {
        stmt.P(1, value.getUmCalendarUid());
        // A null name binds as SQL NULL rather than as text.
        if (value.getUmCalendarName() == null) {
          stmt.q0(2);
        } else {
          stmt.t(2, value.getUmCalendarName());
        }
        stmt.P(3, value.getUmCalendarCategory());
        final int _tmp;
        // The boolean is stored as 1 or 0; reads treat any nonzero value as true.
        _tmp = value.getUmCalendarActive() ? 1 : 0;
        stmt.P(4, _tmp);
        stmt.P(5, value.getUmCalendarMasterChangeSeqNum());
        stmt.P(6, value.getUmCalendarLocalChangeSeqNum());
        stmt.P(7, value.getUmCalendarLastChangedBy());
        stmt.P(8, value.getUmCalendarLct());
      }
    };
    this.replaceAdapter = new h_2<HolidayCalendar>(__db) {
      @Override
      public String d() {
        // Bindings match the insert adapter. On a uniqueness conflict, OR REPLACE deletes the
        // existing row and inserts this one instead of failing.
        return "INSERT OR REPLACE INTO `HolidayCalendar` (`umCalendarUid`,`umCalendarName`,`umCalendarCategory`,`umCalendarActive`,`umCalendarMasterChangeSeqNum`,`umCalendarLocalChangeSeqNum`,`umCalendarLastChangedBy`,`umCalendarLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void g(b1.n_2 stmt, HolidayCalendar value) {
        stmt.P(1, value.getUmCalendarUid());
        if (value.getUmCalendarName() == null) {
          stmt.q0(2);
        } else {
          stmt.t(2, value.getUmCalendarName());
        }
        stmt.P(3, value.getUmCalendarCategory());
        final int _tmp;
        _tmp = value.getUmCalendarActive() ? 1 : 0;
        stmt.P(4, _tmp);
        stmt.P(5, value.getUmCalendarMasterChangeSeqNum());
        stmt.P(6, value.getUmCalendarLocalChangeSeqNum());
        stmt.P(7, value.getUmCalendarLastChangedBy());
        stmt.P(8, value.getUmCalendarLct());
      }
    };
    this.updateAdapter = new g_2<HolidayCalendar>(__db) {
      @Override
      public String d() {
        // The ninth placeholder is the WHERE key, bound from the same uid as the first, so the
        // matched row keeps its uid.
        return "UPDATE OR ABORT `HolidayCalendar` SET `umCalendarUid` = ?,`umCalendarName` = ?,`umCalendarCategory` = ?,`umCalendarActive` = ?,`umCalendarMasterChangeSeqNum` = ?,`umCalendarLocalChangeSeqNum` = ?,`umCalendarLastChangedBy` = ?,`umCalendarLct` = ? WHERE `umCalendarUid` = ?";
      }

      @Override
      public void g(b1.n_2 stmt, HolidayCalendar value) {
        stmt.P(1, value.getUmCalendarUid());
        if (value.getUmCalendarName() == null) {
          stmt.q0(2);
        } else {
          stmt.t(2, value.getUmCalendarName());
        }
        stmt.P(3, value.getUmCalendarCategory());
        final int _tmp;
        _tmp = value.getUmCalendarActive() ? 1 : 0;
        stmt.P(4, _tmp);
        stmt.P(5, value.getUmCalendarMasterChangeSeqNum());
        stmt.P(6, value.getUmCalendarLocalChangeSeqNum());
        stmt.P(7, value.getUmCalendarLastChangedBy());
        stmt.P(8, value.getUmCalendarLct());
        stmt.P(9, value.getUmCalendarUid());
      }
    };
    this.replicateForNodeStatement = new n_2(__db) {
      @Override
      public String d() {
        // Both placeholders take the same node id. The first becomes hcDestination and the second
        // gates the join, so nothing is queued unless some UserSession has that usClientNodeId.
        // DISTINCT keeps one row per calendar however many sessions match. A calendar is picked
        // only when its umCalendarLct differs from the stored hcVersionId for that destination.
        // With no stored row, COALESCE gives 0, so a calendar with Lct 500 is queued and one with
        // Lct 0 is not.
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
    this.replicateFromChangeLogStatement = new n_2(__db) {
      @Override
      public String d() {
        // Only ChangeLog rows with chTableId 28 are joined to calendars. The UserSession join has
        // no link to the calendar, so each changed calendar pairs with every session whose
        // usStatus is 1, and DISTINCT collapses the repeats. Sessions on the node named in the
        // first SyncNode row are skipped. If SyncNode is empty, that subquery yields NULL, the !=
        // test is never true and nothing is queued. The selected column is aliased hcUid but still
        // fills hcPk, because insertion goes by position.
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
        return _query;
      }
    };
  }

  // This DAO needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertCalendar(final HolidayCalendar holidayCalendar,
      hb.d_2<? super Long> continuation) {
    return f_2.b(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // J is reached only if the insert returns normally, and the result is returned only after
        // J. m runs on every path, including after an exception.
        database.i();
        try {
          long _result = insertAdapter.j(holidayCalendar);
          database.J();
          return _result;
        } finally {
          database.m();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAsync(final HolidayCalendar holidayCalendar,
      hb.d_2<? super Integer> continuation) {
    return f_2.b(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.i();
        try {
          int _total = updateAdapter.h(holidayCalendar) + 0;
          database.J();
          return _total;
        } finally {
          database.m();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateNodeId(final long deviceId, hb.d_2<? super k0_2> continuation) {
    return f_2.b(database, true, new Callable<k0_2>() {
      @Override
      public k0_2 call() throws Exception {
        final b1.n_2 _stmt = replicateForNodeStatement.a();
        // Both placeholders get deviceId; the statement text shows what each one controls.
        _stmt.P(1, deviceId);
        _stmt.P(2, deviceId);
        database.i();
        try {
          _stmt.I0();
          database.J();
          return k0_2.a;
        } finally {
          database.m();
          // The statement is handed back only after m, on success and failure alike.
          replicateForNodeStatement.f(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object refresh(hb.d_2<? super k0_2> continuation) {
    return f_2.b(database, true, new Callable<k0_2>() {
      @Override
      public k0_2 call() throws Exception {
        // This statement has no placeholders, so nothing is bound before it runs.
        final b1.n_2 _stmt = replicateFromChangeLogStatement.a();
        database.i();
        try {
          _stmt.I0();
          database.J();
          return k0_2.a;
        } finally {
          database.m();
          replicateFromChangeLogStatement.f(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public u0.d_2.a_2<Integer, HolidayCalendarWithNumEntries> getFactory() {
    // Only holidays whose holActive is 1 are counted, and only active calendars in category 1 are
    // listed. CAST compares the stored boolean as an integer. A calendar with no active holidays
    // still appears, with numEntries 0.
    final String _sql = "SELECT HolidayCalendar.* ,\n"
            + "            (SELECT COUNT(*) FROM Holiday \n"
            + "               WHERE holHolidayCalendarUid = HolidayCalendar.umCalendarUid \n"
            + "               AND CAST(holActive AS INTEGER) = 1) AS numEntries \n"
            + "             FROM HolidayCalendar WHERE CAST(umCalendarActive AS INTEGER) = 1 AND \n"
            + "             umCalendarCategory = 1";
    final m_2 query = m_2.i(_sql, 0);
    return new u0.d_2.a_2<Integer, HolidayCalendarWithNumEntries>() {
      @Override
      public y0.a_2<HolidayCalendarWithNumEntries> a() {
        return new y0.a_2<HolidayCalendarWithNumEntries>(database, query, false, true,
            new String[]{"Holiday", "HolidayCalendar"}) {
          @Override
          protected List<HolidayCalendarWithNumEntries> m(Cursor curRS) {
            // Column indices are looked up once per cursor, before the row loop.
            final int _cursorIndexOfUmCalendarUid = b_2.e(curRS, "umCalendarUid");
            final int _cursorIndexOfUmCalendarName = b_2.e(curRS, "umCalendarName");
            final int _cursorIndexOfUmCalendarCategory = b_2.e(curRS, "umCalendarCategory");
            final int _cursorIndexOfUmCalendarActive = b_2.e(curRS, "umCalendarActive");
            final int _cursorIndexOfUmCalendarMasterChangeSeqNum = b_2.e(curRS, "umCalendarMasterChangeSeqNum");
            final int _cursorIndexOfUmCalendarLocalChangeSeqNum = b_2.e(curRS, "umCalendarLocalChangeSeqNum");
            final int _cursorIndexOfUmCalendarLastChangedBy = b_2.e(curRS, "umCalendarLastChangedBy");
            final int _cursorIndexOfUmCalendarLct = b_2.e(curRS, "umCalendarLct");
            final int _cursorIndexOfNumEntries = b_2.e(curRS, "numEntries");
            // The list is presized to the cursor's row count.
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
  public Object findByUidAsync(final long uid, hb.d_2<? super HolidayCalendar> continuation) {
    final String _sql = "SELECT * FROM HolidayCalendar WHERE umCalendarUid = ?";
    final m_2 _statement = m_2.i(_sql, 1);
    int _argIndex = 1;
    _statement.P(_argIndex, uid);
    final CancellationSignal _cancellationSignal = c_2.a();
    return f_2.a(database, false, _cancellationSignal, new Callable<HolidayCalendar>() {
      @Override
      public HolidayCalendar call() throws Exception {
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfUmCalendarUid = b_2.e(_cursor, "umCalendarUid");
          final int _cursorIndexOfUmCalendarName = b_2.e(_cursor, "umCalendarName");
          final int _cursorIndexOfUmCalendarCategory = b_2.e(_cursor, "umCalendarCategory");
          final int _cursorIndexOfUmCalendarActive = b_2.e(_cursor, "umCalendarActive");
          final int _cursorIndexOfUmCalendarMasterChangeSeqNum = b_2.e(_cursor, "umCalendarMasterChangeSeqNum");
          final int _cursorIndexOfUmCalendarLocalChangeSeqNum = b_2.e(_cursor, "umCalendarLocalChangeSeqNum");
          final int _cursorIndexOfUmCalendarLastChangedBy = b_2.e(_cursor, "umCalendarLastChangedBy");
          final int _cursorIndexOfUmCalendarLct = b_2.e(_cursor, "umCalendarLct");
          final HolidayCalendar _result;
          // Only the first row is read; when no row matches, the result is null.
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
          // The cursor is closed on every path, including when mapping a row throws.
          _cursor.close();
          _statement.r();
        }
      }
    }, continuation);
  }
}
