/*
 * Stores, updates and reads Report rows in a Room database, and queues template reports into
 * ReportReplicate so they can be copied to other nodes. The constructor builds three row adapters
 * and two shared replication statements once, all tied to the same RoomDatabase. The suspend
 * methods hand their work to CoroutinesRoom.execute, which runs the Callable on Room's executors
 * and resumes the Continuation with the result. Every write opens its own transaction and ends it
 * in a finally block, so a thrown exception commits nothing. Reads match cursor columns to a new
 * Report by name and turn stored 0/1 integers back into booleans.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Report;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each override here supplies the SQL and binding for a query declared on ReportDao, and
 * getRequiredConverters reports that none of these queries needs a type converter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportDao_Impl extends ReportDao {
  // Every adapter, shared statement and query below is compiled against this database, and the
  // write methods also use it to begin and end their transactions.
  private final RoomDatabase __db;

  // Insert that uses OR ABORT: a uniqueness conflict fails the statement instead of overwriting
  // the existing row. insertReport uses this adapter.
  private final EntityInsertionAdapter<Report> __insertAdapterOfReport;

  // Insert that uses OR REPLACE: on a uniqueness conflict SQLite deletes the existing row and then
  // inserts this one in its place.
  private final EntityInsertionAdapter<Report> __insertionAdapterOfReport;

  // Update keyed on reportUid that rewrites all 24 columns from the entity.
  private final EntityDeletionOrUpdateAdapter<Report> __updateAdapterOfReport;

  // Shared compiled statement for replicateForDestination, handed out by acquire and returned by
  // release.
  private final SharedSQLiteStatement __replicateTemplateStatement;

  // Shared compiled statement for replicateAllChanges. Its SQL has no placeholders.
  private final SharedSQLiteStatement __replicateChangeStatement;

  // Only constructs the adapter and statement objects; each SQL string is compiled when its object
  // is first used.
  public ReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfReport = new EntityInsertionAdapter<Report>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds a uid of 0 as NULL rather than 0, so SQLite assigns a new rowid when
        // reportUid is the integer primary key. A uid of 42 is written as 42.
        return "INSERT OR ABORT INTO `Report` (`reportUid`,`reportOwnerUid`,`xAxis`,`reportDateRangeSelection`,`fromDate`,`fromRelTo`,`fromRelOffSet`,`fromRelUnit`,`toDate`,`toRelTo`,`toRelOffSet`,`toRelUnit`,`reportTitle`,`reportDescription`,`reportSeries`,`reportInactive`,`isTemplate`,`priority`,`reportTitleId`,`reportDescId`,`reportMasterChangeSeqNum`,`reportLocalChangeSeqNum`,`reportLastChangedBy`,`reportLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Report value) {
        // Placeholder positions follow the column list in createQuery, from 1 for reportUid to 24
        // for reportLct. If one is reordered without the other, values land in the wrong columns.
        stmt.bindLong(1, value.getReportUid());
        stmt.bindLong(2, value.getReportOwnerUid());
        stmt.bindLong(3, value.getXAxis());
        stmt.bindLong(4, value.getReportDateRangeSelection());
        stmt.bindLong(5, value.getFromDate());
        stmt.bindLong(6, value.getFromRelTo());
        stmt.bindLong(7, value.getFromRelOffSet());
        stmt.bindLong(8, value.getFromRelUnit());
        stmt.bindLong(9, value.getToDate());
        stmt.bindLong(10, value.getToRelTo());
        stmt.bindLong(11, value.getToRelOffSet());
        stmt.bindLong(12, value.getToRelUnit());
        // Nullable text columns are bound as NULL explicitly, because Android's bindString throws
        // when given a null value.
        if (value.getReportTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReportTitle());
        }
        if (value.getReportDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReportDescription());
        }
        if (value.getReportSeries() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReportSeries());
        }
        final int _tmp;
        // Booleans are stored as integers, 1 for true and 0 for false. The readers below turn them
        // back with != 0.
        _tmp = value.getReportInactive() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTemplate() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        stmt.bindLong(18, value.getPriority());
        stmt.bindLong(19, value.getReportTitleId());
        stmt.bindLong(20, value.getReportDescId());
        stmt.bindLong(21, value.getReportMasterChangeSeqNum());
        stmt.bindLong(22, value.getReportLocalChangeSeqNum());
        stmt.bindLong(23, value.getReportLastChangedBy());
        stmt.bindLong(24, value.getReportLct());
      }
    };
    this.__insertionAdapterOfReport = new EntityInsertionAdapter<Report>(__db) {
      @Override
      public String createQuery() {
        // Same column list and placeholder layout as the OR ABORT adapter; only the conflict
        // clause differs, so the two bind methods must change together.
        return "INSERT OR REPLACE INTO `Report` (`reportUid`,`reportOwnerUid`,`xAxis`,`reportDateRangeSelection`,`fromDate`,`fromRelTo`,`fromRelOffSet`,`fromRelUnit`,`toDate`,`toRelTo`,`toRelOffSet`,`toRelUnit`,`reportTitle`,`reportDescription`,`reportSeries`,`reportInactive`,`isTemplate`,`priority`,`reportTitleId`,`reportDescId`,`reportMasterChangeSeqNum`,`reportLocalChangeSeqNum`,`reportLastChangedBy`,`reportLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Report value) {
        // Same position-to-column order as createQuery above: 1 is reportUid and 24 is reportLct.
        stmt.bindLong(1, value.getReportUid());
        stmt.bindLong(2, value.getReportOwnerUid());
        stmt.bindLong(3, value.getXAxis());
        stmt.bindLong(4, value.getReportDateRangeSelection());
        stmt.bindLong(5, value.getFromDate());
        stmt.bindLong(6, value.getFromRelTo());
        stmt.bindLong(7, value.getFromRelOffSet());
        stmt.bindLong(8, value.getFromRelUnit());
        stmt.bindLong(9, value.getToDate());
        stmt.bindLong(10, value.getToRelTo());
        stmt.bindLong(11, value.getToRelOffSet());
        stmt.bindLong(12, value.getToRelUnit());
        if (value.getReportTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReportTitle());
        }
        if (value.getReportDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReportDescription());
        }
        if (value.getReportSeries() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReportSeries());
        }
        final int _tmp;
        _tmp = value.getReportInactive() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTemplate() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        stmt.bindLong(18, value.getPriority());
        stmt.bindLong(19, value.getReportTitleId());
        stmt.bindLong(20, value.getReportDescId());
        stmt.bindLong(21, value.getReportMasterChangeSeqNum());
        stmt.bindLong(22, value.getReportLocalChangeSeqNum());
        stmt.bindLong(23, value.getReportLastChangedBy());
        stmt.bindLong(24, value.getReportLct());
      }
    };
    this.__updateAdapterOfReport = new EntityDeletionOrUpdateAdapter<Report>(__db) {
      @Override
      public String createQuery() {
        // The SET list has the same 24 columns in the same order, and a 25th placeholder in WHERE
        // chooses the row to change.
        return "UPDATE OR ABORT `Report` SET `reportUid` = ?,`reportOwnerUid` = ?,`xAxis` = ?,`reportDateRangeSelection` = ?,`fromDate` = ?,`fromRelTo` = ?,`fromRelOffSet` = ?,`fromRelUnit` = ?,`toDate` = ?,`toRelTo` = ?,`toRelOffSet` = ?,`toRelUnit` = ?,`reportTitle` = ?,`reportDescription` = ?,`reportSeries` = ?,`reportInactive` = ?,`isTemplate` = ?,`priority` = ?,`reportTitleId` = ?,`reportDescId` = ?,`reportMasterChangeSeqNum` = ?,`reportLocalChangeSeqNum` = ?,`reportLastChangedBy` = ?,`reportLct` = ? WHERE `reportUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Report value) {
        // Positions 1 to 24 fill the SET list in createQuery's column order.
        stmt.bindLong(1, value.getReportUid());
        stmt.bindLong(2, value.getReportOwnerUid());
        stmt.bindLong(3, value.getXAxis());
        stmt.bindLong(4, value.getReportDateRangeSelection());
        stmt.bindLong(5, value.getFromDate());
        stmt.bindLong(6, value.getFromRelTo());
        stmt.bindLong(7, value.getFromRelOffSet());
        stmt.bindLong(8, value.getFromRelUnit());
        stmt.bindLong(9, value.getToDate());
        stmt.bindLong(10, value.getToRelTo());
        stmt.bindLong(11, value.getToRelOffSet());
        stmt.bindLong(12, value.getToRelUnit());
        if (value.getReportTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReportTitle());
        }
        if (value.getReportDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReportDescription());
        }
        if (value.getReportSeries() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReportSeries());
        }
        final int _tmp;
        _tmp = value.getReportInactive() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTemplate() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        stmt.bindLong(18, value.getPriority());
        stmt.bindLong(19, value.getReportTitleId());
        stmt.bindLong(20, value.getReportDescId());
        stmt.bindLong(21, value.getReportMasterChangeSeqNum());
        stmt.bindLong(22, value.getReportLocalChangeSeqNum());
        stmt.bindLong(23, value.getReportLastChangedBy());
        stmt.bindLong(24, value.getReportLct());
        // Both the SET uid and this WHERE uid come from the same getter, so the row is found by
        // the entity's own uid and that column is rewritten with the same value.
        stmt.bindLong(25, value.getReportUid());
      }
    };
    this.__replicateTemplateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders take the destination id: the first is written into each row and the
        // second looks up that destination's last recorded version. The UserSession join with
        // usStatus = 1 keeps rows only while at least one such session exists, and DISTINCT folds
        // the copies that several sessions would produce. Example: a template report with
        // reportLct 500 and no ReportReplicate row for the destination compares 500 != 0 and is
        // selected. Once a row with reportVersionId 500 exists for that destination, 500 != 500 is
        // false and it is skipped. The psql text sits inside an SQL comment, so SQLite ignores it.
        String _query = "\n"
                + "     REPLACE INTO ReportReplicate(reportPk, reportDestination)\n"
                + "      SELECT DISTINCT Report.reportUid AS reportPk,\n"
                + "             ? AS reportDestination\n"
                + "        FROM Report\n"
                + "             JOIN UserSession\n"
                + "                  ON UserSession.usStatus = 1\n"
                + "                     AND CAST(Report.isTemplate AS INTEGER) = 1\n"
                + "       WHERE Report.reportLct != COALESCE(\n"
                + "             (SELECT reportVersionId\n"
                + "                FROM ReportReplicate\n"
                + "               WHERE reportPk = Report.reportUid\n"
                + "                 AND reportDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(reportPk, reportDestination) DO UPDATE\n"
                + "             SET reportPending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    this.__replicateChangeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Picks template reports that have a ChangeLog row with chTableId 101 and a matching
        // chEntityPk. Each report is paired with the client node of each UserSession whose
        // usStatus is 1. The node id read from the first SyncNode row is left out as a
        // destination. INSERT ... SELECT fills columns by position, so the value aliased reportUid
        // goes into reportPk. As in the template statement, a report is queued for a destination
        // only when its reportLct differs from the version recorded there, or from 0 when nothing
        // is recorded.
        String _query = "\n"
                + " REPLACE INTO ReportReplicate(reportPk, reportDestination)\n"
                + "  SELECT DISTINCT Report.reportUid AS reportUid,\n"
                + "         UserSession.usClientNodeId AS reportDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN Report\n"
                + "              ON ChangeLog.chTableId = 101 \n"
                + "                 AND ChangeLog.chEntityPk = Report.reportUid\n"
                + "         JOIN UserSession\n"
                + "              ON UserSession.usStatus = 1\n"
                + "                 AND CAST(Report.isTemplate AS INTEGER) = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND Report.reportLct != COALESCE(\n"
                + "         (SELECT reportVersionId\n"
                + "            FROM ReportReplicate\n"
                + "           WHERE reportPk = Report.reportUid\n"
                + "             AND reportDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(reportPk, reportDestination) DO UPDATE\n"
                + "     SET reportPending = true\n"
                + "  */               \n"
                + " ";
        return _query;
      }
    };
  }

  @Override
  public Object insertReport(final Report report, final Continuation<? super Long> arg1) {
    // true runs the Callable inside Room's transaction executor. The explicit begin and end below
    // then wrap only this insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the rowid of the row just inserted, which lets a caller that
          // passed uid 0 learn the key the row was given.
          long _result = __insertAdapterOfReport.insertAndReturnId(report);
          // Marking the transaction successful before endTransaction is what commits it. If the
          // insert throws, this line is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateReport(final Report report, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE. If no row has that uid, nothing changes
          // and no error is raised.
          __updateAdapterOfReport.handle(report);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateInactiveStatus(final boolean isInactive, final List<Long> reportUids,
      final long changeTime, final Continuation<? super Unit> arg3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The SQL is rebuilt on each call because the IN list needs one placeholder per uid, which
        // a fixed shared statement cannot provide.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        UPDATE Report ");
        _stringBuilder.append("\n");
        _stringBuilder.append("           SET reportInactive = ");
        _stringBuilder.append("?");
        _stringBuilder.append(",");
        _stringBuilder.append("\n");
        _stringBuilder.append("               reportLct = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" ");
        _stringBuilder.append("\n");
        _stringBuilder.append("         WHERE reportUid IN (");
        // one placeholder per report uid
        StringUtil.appendPlaceholders(_stringBuilder, reportUids.size());
        final String _sql = _stringBuilder.append(")").append("\n").append("    ").toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Binding order follows the text: 1 is the inactive flag as 1 or 0, 2 is changeTime
        // written to reportLct, and uids start at 3. With uids [7, 9, 12] the clause reads IN
        // (?,?,?) and binds them at positions 3, 4 and 5.
        _stmt.bindLong(1, isInactive ? 1 : 0);
        _stmt.bindLong(2, changeTime);
        int _argIndex = 3;
        for (Long _item : reportUids) {
          // Each Long is unboxed here, so a null element throws before the update runs.
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction opens; only its execution
        // runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg3);
  }

  @Override
  public Object replicateForDestination(final long destinationNodeId,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Acquire lends out the shared compiled statement, and the release in finally hands it
        // back whether or not the insert throws. Both bindings come after acquire, on the
        // statement just lent out.
        final SupportSQLiteStatement _stmt = __replicateTemplateStatement.acquire();
        // Both placeholders receive the same destination id. Example: for node 88, new rows get
        // reportDestination 88 and are compared against node 88's recorded versions.
        _stmt.bindLong(1, destinationNodeId);
        _stmt.bindLong(2, destinationNodeId);
        __db.beginTransaction();
        try {
          // executeInsert runs the REPLACE ... SELECT, which may write zero or many rows. The
          // rowid it returns is not used.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __replicateTemplateStatement.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object replicateAllChanges(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement is returned even when execution fails.
        final SupportSQLiteStatement _stmt = __replicateChangeStatement.acquire();
        __db.beginTransaction();
        try {
          // Nothing is bound, because each destination comes from a UserSession row inside the
          // SQL.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __replicateChangeStatement.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object findReportByUid(final long uid, final Continuation<? super Report> arg1) {
    final String _sql = "SELECT * FROM Report WHERE reportUid = ?";
    // Pooled query with one argument slot. The finally block in call closes the cursor first and
    // then returns the query to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // Cancelling the calling coroutine triggers this signal, which lets the running query stop
    // early.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a single read, so it goes to the query executor without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Report>() {
      @Override
      public Report call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final Report _result;
        try {
          // Indices are looked up by column name, so the column order of SELECT * does not matter.
          // A missing column throws here, before any row is read.
          final int _cursorIndexOfReportUid = CursorUtil.getColumnIndexOrThrow(_cursor, "reportUid");
          final int _cursorIndexOfReportOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "reportOwnerUid");
          final int _cursorIndexOfXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "xAxis");
          final int _cursorIndexOfReportDateRangeSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "reportDateRangeSelection");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
          final int _cursorIndexOfFromRelTo = CursorUtil.getColumnIndexOrThrow(_cursor, "fromRelTo");
          final int _cursorIndexOfFromRelOffSet = CursorUtil.getColumnIndexOrThrow(_cursor, "fromRelOffSet");
          final int _cursorIndexOfFromRelUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "fromRelUnit");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
          final int _cursorIndexOfToRelTo = CursorUtil.getColumnIndexOrThrow(_cursor, "toRelTo");
          final int _cursorIndexOfToRelOffSet = CursorUtil.getColumnIndexOrThrow(_cursor, "toRelOffSet");
          final int _cursorIndexOfToRelUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "toRelUnit");
          final int _cursorIndexOfReportTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "reportTitle");
          final int _cursorIndexOfReportDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "reportDescription");
          final int _cursorIndexOfReportSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "reportSeries");
          final int _cursorIndexOfReportInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "reportInactive");
          final int _cursorIndexOfIsTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemplate");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfReportTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportTitleId");
          final int _cursorIndexOfReportDescId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportDescId");
          final int _cursorIndexOfReportMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "reportMasterChangeSeqNum");
          final int _cursorIndexOfReportLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "reportLocalChangeSeqNum");
          final int _cursorIndexOfReportLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "reportLastChangedBy");
          final int _cursorIndexOfReportLct = CursorUtil.getColumnIndexOrThrow(_cursor, "reportLct");
          // Only the first row is mapped. A uid with no matching row returns null, and any further
          // rows are ignored.
          if (_cursor.moveToFirst()) {
            _result = new Report();
            _result.setReportUid(_cursor.getLong(_cursorIndexOfReportUid));
            _result.setReportOwnerUid(_cursor.getLong(_cursorIndexOfReportOwnerUid));
            _result.setXAxis(_cursor.getInt(_cursorIndexOfXAxis));
            _result.setReportDateRangeSelection(_cursor.getInt(_cursorIndexOfReportDateRangeSelection));
            _result.setFromDate(_cursor.getLong(_cursorIndexOfFromDate));
            _result.setFromRelTo(_cursor.getInt(_cursorIndexOfFromRelTo));
            _result.setFromRelOffSet(_cursor.getInt(_cursorIndexOfFromRelOffSet));
            _result.setFromRelUnit(_cursor.getInt(_cursorIndexOfFromRelUnit));
            _result.setToDate(_cursor.getLong(_cursorIndexOfToDate));
            _result.setToRelTo(_cursor.getInt(_cursorIndexOfToRelTo));
            _result.setToRelOffSet(_cursor.getInt(_cursorIndexOfToRelOffSet));
            _result.setToRelUnit(_cursor.getInt(_cursorIndexOfToRelUnit));
            // A NULL text column becomes a null field rather than a string.
            _result.setReportTitle(_cursor.isNull(_cursorIndexOfReportTitle) ? null : _cursor.getString(_cursorIndexOfReportTitle));
            _result.setReportDescription(_cursor.isNull(_cursorIndexOfReportDescription) ? null : _cursor.getString(_cursorIndexOfReportDescription));
            _result.setReportSeries(_cursor.isNull(_cursorIndexOfReportSeries) ? null : _cursor.getString(_cursorIndexOfReportSeries));
            // Any nonzero stored integer reads back as true, not only 1.
            _result.setReportInactive(_cursor.getInt(_cursorIndexOfReportInactive) != 0);
            _result.setTemplate(_cursor.getInt(_cursorIndexOfIsTemplate) != 0);
            _result.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            _result.setReportTitleId(_cursor.getInt(_cursorIndexOfReportTitleId));
            _result.setReportDescId(_cursor.getInt(_cursorIndexOfReportDescId));
            _result.setReportMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfReportMasterChangeSeqNum));
            _result.setReportLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfReportLocalChangeSeqNum));
            _result.setReportLastChangedBy(_cursor.getInt(_cursorIndexOfReportLastChangedBy));
            _result.setReportLct(_cursor.getLong(_cursorIndexOfReportLct));
          } else {
            _result = null;
          }
        } finally {
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
    }, arg1);
  }

  @Override
  public DataSource.Factory<Integer, Report> getReportsByOwnerPaged(final String searchText,
      final long personUid, final int filter, final boolean showTemplate) {
    // Returns active rows for one owner with the template flag equal to showTemplate and a title
    // matching the pattern. They are ordered by priority and then by the title sort that filter
    // selects. The two CASE expressions let one statement sort ascending or descending without
    // changing the SQL text.
    final String _sql = "SELECT * FROM REPORT WHERE NOT reportInactive \n"
            + "        AND reportOwnerUid = ?\n"
            + "        AND isTemplate = ?\n"
            + "        AND reportTitle LIKE ?\n"
            + "        ORDER BY priority, CASE(?)\n"
            + "            WHEN 1 THEN Report.reportTitle\n"
            + "            ELSE ''\n"
            + "        END ASC,\n"
            + "        CASE(?)\n"
            + "            WHEN 2 THEN Report.reportTitle\n"
            + "            ELSE ''\n"
            + "        END DESC\n"
            + "            ";
    // Five argument slots: owner, template flag, LIKE pattern, and the filter twice, once for each
    // CASE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    final int _tmp;
    // The template flag is bound as 1 or 0 to match how isTemplate is stored, so a page holds
    // either templates or non-templates, never both.
    _tmp = showTemplate ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // searchText is used as the whole LIKE pattern, so callers add their own wildcards, for
    // example %budget%. A null binds NULL, LIKE then yields NULL, and no row matches.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 4;
    // filter fills both CASE expressions. With 1, titles sort ascending within each priority and
    // the second CASE is the constant empty string. With 2, they sort descending. With any other
    // value, both CASE expressions are empty and priority is the only sort key.
    _statement.bindLong(_argIndex, filter);
    _argIndex = 5;
    _statement.bindLong(_argIndex, filter);
    // The statement is bound once here and shared by every data source this factory creates. Each
    // data source wraps it with LIMIT and OFFSET for the page it loads, and is invalidated when
    // the REPORT table changes so the paged list reloads after writes.
    return new DataSource.Factory<Integer, Report>() {
      @Override
      public LimitOffsetDataSource<Report> create() {
        return new LimitOffsetDataSource<Report>(__db, _statement, false, true, "REPORT") {
          @Override
          protected List<Report> convertRows(Cursor cursor) {
            // Runs for each loaded page, and the indices are resolved again from that page's
            // cursor.
            final int _cursorIndexOfReportUid = CursorUtil.getColumnIndexOrThrow(cursor, "reportUid");
            final int _cursorIndexOfReportOwnerUid = CursorUtil.getColumnIndexOrThrow(cursor, "reportOwnerUid");
            final int _cursorIndexOfXAxis = CursorUtil.getColumnIndexOrThrow(cursor, "xAxis");
            final int _cursorIndexOfReportDateRangeSelection = CursorUtil.getColumnIndexOrThrow(cursor, "reportDateRangeSelection");
            final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(cursor, "fromDate");
            final int _cursorIndexOfFromRelTo = CursorUtil.getColumnIndexOrThrow(cursor, "fromRelTo");
            final int _cursorIndexOfFromRelOffSet = CursorUtil.getColumnIndexOrThrow(cursor, "fromRelOffSet");
            final int _cursorIndexOfFromRelUnit = CursorUtil.getColumnIndexOrThrow(cursor, "fromRelUnit");
            final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(cursor, "toDate");
            final int _cursorIndexOfToRelTo = CursorUtil.getColumnIndexOrThrow(cursor, "toRelTo");
            final int _cursorIndexOfToRelOffSet = CursorUtil.getColumnIndexOrThrow(cursor, "toRelOffSet");
            final int _cursorIndexOfToRelUnit = CursorUtil.getColumnIndexOrThrow(cursor, "toRelUnit");
            final int _cursorIndexOfReportTitle = CursorUtil.getColumnIndexOrThrow(cursor, "reportTitle");
            final int _cursorIndexOfReportDescription = CursorUtil.getColumnIndexOrThrow(cursor, "reportDescription");
            final int _cursorIndexOfReportSeries = CursorUtil.getColumnIndexOrThrow(cursor, "reportSeries");
            final int _cursorIndexOfReportInactive = CursorUtil.getColumnIndexOrThrow(cursor, "reportInactive");
            final int _cursorIndexOfIsTemplate = CursorUtil.getColumnIndexOrThrow(cursor, "isTemplate");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfReportTitleId = CursorUtil.getColumnIndexOrThrow(cursor, "reportTitleId");
            final int _cursorIndexOfReportDescId = CursorUtil.getColumnIndexOrThrow(cursor, "reportDescId");
            final int _cursorIndexOfReportMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "reportMasterChangeSeqNum");
            final int _cursorIndexOfReportLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "reportLocalChangeSeqNum");
            final int _cursorIndexOfReportLastChangedBy = CursorUtil.getColumnIndexOrThrow(cursor, "reportLastChangedBy");
            final int _cursorIndexOfReportLct = CursorUtil.getColumnIndexOrThrow(cursor, "reportLct");
            // Sized to the page's row count, and filled in the cursor's sort order.
            final List<Report> _result = new ArrayList<Report>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Report _item;
              _item = new Report();
              _item.setReportUid(cursor.getLong(_cursorIndexOfReportUid));
              _item.setReportOwnerUid(cursor.getLong(_cursorIndexOfReportOwnerUid));
              _item.setXAxis(cursor.getInt(_cursorIndexOfXAxis));
              _item.setReportDateRangeSelection(cursor.getInt(_cursorIndexOfReportDateRangeSelection));
              _item.setFromDate(cursor.getLong(_cursorIndexOfFromDate));
              _item.setFromRelTo(cursor.getInt(_cursorIndexOfFromRelTo));
              _item.setFromRelOffSet(cursor.getInt(_cursorIndexOfFromRelOffSet));
              _item.setFromRelUnit(cursor.getInt(_cursorIndexOfFromRelUnit));
              _item.setToDate(cursor.getLong(_cursorIndexOfToDate));
              _item.setToRelTo(cursor.getInt(_cursorIndexOfToRelTo));
              _item.setToRelOffSet(cursor.getInt(_cursorIndexOfToRelOffSet));
              _item.setToRelUnit(cursor.getInt(_cursorIndexOfToRelUnit));
              final String _tmpReportTitle;
              // A NULL title stays null on the entity, and description and series below are
              // handled the same way.
              if (cursor.isNull(_cursorIndexOfReportTitle)) {
                _tmpReportTitle = null;
              } else {
                _tmpReportTitle = cursor.getString(_cursorIndexOfReportTitle);
              }
              _item.setReportTitle(_tmpReportTitle);
              final String _tmpReportDescription;
              if (cursor.isNull(_cursorIndexOfReportDescription)) {
                _tmpReportDescription = null;
              } else {
                _tmpReportDescription = cursor.getString(_cursorIndexOfReportDescription);
              }
              _item.setReportDescription(_tmpReportDescription);
              final String _tmpReportSeries;
              if (cursor.isNull(_cursorIndexOfReportSeries)) {
                _tmpReportSeries = null;
              } else {
                _tmpReportSeries = cursor.getString(_cursorIndexOfReportSeries);
              }
              _item.setReportSeries(_tmpReportSeries);
              final boolean _tmpReportInactive;
              final int _tmp;
              // Stored flags are turned back into booleans by != 0, the reverse of the 1/0 binding
              // in the adapters.
              _tmp = cursor.getInt(_cursorIndexOfReportInactive);
              _tmpReportInactive = _tmp != 0;
              _item.setReportInactive(_tmpReportInactive);
              final boolean _tmpIsTemplate;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsTemplate);
              _tmpIsTemplate = _tmp_1 != 0;
              _item.setTemplate(_tmpIsTemplate);
              _item.setPriority(cursor.getInt(_cursorIndexOfPriority));
              _item.setReportTitleId(cursor.getInt(_cursorIndexOfReportTitleId));
              _item.setReportDescId(cursor.getInt(_cursorIndexOfReportDescId));
              _item.setReportMasterChangeSeqNum(cursor.getLong(_cursorIndexOfReportMasterChangeSeqNum));
              _item.setReportLocalChangeSeqNum(cursor.getLong(_cursorIndexOfReportLocalChangeSeqNum));
              _item.setReportLastChangedBy(cursor.getInt(_cursorIndexOfReportLastChangedBy));
              _item.setReportLct(cursor.getLong(_cursorIndexOfReportLct));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns an empty list: every Report column maps to a long, int, boolean or String that is read
  // and written directly above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
