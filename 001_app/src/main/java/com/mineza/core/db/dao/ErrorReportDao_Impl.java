/*
 * Room-backed implementation of ErrorReportDao that stores, reads and queues error reports for
 * replication. insert writes one report through an INSERT OR ABORT adapter inside a transaction
 * and returns the adapter's id; findByUid maps one ErrorReport row column by column into a new
 * object; replicate runs a single shared REPLACE INTO statement that records report uids per
 * destination node in ErrorReportReplicate. Each method hands its work to CoroutinesRoom.execute,
 * so callers suspend until the Callable finishes; the two writes pass true to run as transactional
 * work, the read passes false.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.ErrorReport;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ErrorReportDao_Impl extends ErrorReportDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ErrorReport> __insertionAdapterOfErrorReport;

  /**
   * Compiled once per database and handed out through acquire/release, so replicate reuses the
   * same statement across calls.
   */
  private final SharedSQLiteStatement __replicateStatement;

  public ErrorReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) writes a uid of 0 as NULL; any constraint conflict aborts the insert, and the
    // exception propagates out of insertAndReturnId.
    this.__insertionAdapterOfErrorReport = new EntityInsertionAdapter<ErrorReport>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ErrorReport` (`errUid`,`errPcsn`,`errLcsn`,`errLcb`,`errLct`,`severity`,`timestamp`,`presenterUri`,`appVersion`,`versionCode`,`errorCode`,`operatingSys`,`osVersion`,`stackTrace`,`message`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ErrorReport value) {
        stmt.bindLong(1, value.getErrUid());
        stmt.bindLong(2, value.getErrPcsn());
        stmt.bindLong(3, value.getErrLcsn());
        stmt.bindLong(4, value.getErrLcb());
        stmt.bindLong(5, value.getErrLct());
        stmt.bindLong(6, value.getSeverity());
        stmt.bindLong(7, value.getTimestamp());
        // A null text field is bound as SQL NULL; the same check repeats for appVersion,
        // operatingSys, osVersion, stackTrace and message.
        if (value.getPresenterUri() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPresenterUri());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAppVersion());
        }
        stmt.bindLong(10, value.getVersionCode());
        stmt.bindLong(11, value.getErrorCode());
        if (value.getOperatingSys() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOperatingSys());
        }
        if (value.getOsVersion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOsVersion());
        }
        if (value.getStackTrace() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStackTrace());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMessage());
        }
      }
    };
    this.__replicateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Picks report uids that appear in ChangeLog rows with chTableId 419 and pairs each with
        // the usClientNodeId of every UserSession whose usSessionType is 2, skipping destinations
        // equal to the nodeClientId of one SyncNode row. A pair is kept only when errLct differs
        // from its recorded erVersionId, or from 0 if none exists: errLct 500 with no record gives
        // 500 != 0 and is queued, while a stored 500 skips it. DISTINCT collapses repeated
        // ChangeLog rows, the selected columns fill erPk and erDestination by position, and the
        // psql block is an SQL comment SQLite ignores.
        return "\n"
                + " REPLACE INTO ErrorReportReplicate(erPk, erDestination)\n"
                + "  SELECT DISTINCT ErrorReport.errUid AS erUid,\n"
                + "           UserSession.usClientNodeId AS erDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN ErrorReport\n"
                + "             ON ChangeLog.chTableId = 419\n"
                + "                AND ChangeLog.chEntityPk = ErrorReport.errUid\n"
                + "         JOIN UserSession ON UserSession.usSessionType = 2\n"
                + "    WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND ErrorReport.errLct != COALESCE(\n"
                + "         (SELECT erVersionId\n"
                + "            FROM ErrorReportReplicate\n"
                + "           WHERE erPk = ErrorReport.errUid\n"
                + "             AND erDestination = UserSession.usClientNodeId), 0)\n"
                + "    /*psql ON CONFLICT(erPk, erDestination) DO UPDATE\n"
                + "     SET erPending = true\n"
                + "    */               \n"
                + "    ";
      }
    };
  }

  /**
   * Returns an empty list, so no type converters are registered for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object findByUid(final long uid, final Continuation<? super ErrorReport> $completion) {
    final String _sql = "\n"
            + "        SELECT ErrorReport.* \n"
            + "          FROM ErrorReport\n"
            + "         WHERE errUid = ?\n"
            + "    ";
    // One placeholder, bound to uid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ErrorReport>() {
      @Override
      public ErrorReport call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once before any row is read;
          // getColumnIndexOrThrow throws if the result set lacks a column, so the query and the
          // entity's columns must stay in step.
          final int _cursorIndexOfErrUid = CursorUtil.getColumnIndexOrThrow(_cursor, "errUid");
          final int _cursorIndexOfErrPcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "errPcsn");
          final int _cursorIndexOfErrLcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "errLcsn");
          final int _cursorIndexOfErrLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "errLcb");
          final int _cursorIndexOfErrLct = CursorUtil.getColumnIndexOrThrow(_cursor, "errLct");
          final int _cursorIndexOfSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "severity");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfPresenterUri = CursorUtil.getColumnIndexOrThrow(_cursor, "presenterUri");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfOperatingSys = CursorUtil.getColumnIndexOrThrow(_cursor, "operatingSys");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
          final int _cursorIndexOfStackTrace = CursorUtil.getColumnIndexOrThrow(_cursor, "stackTrace");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final ErrorReport _result;
          // Only the first row is mapped.
          if (_cursor.moveToFirst()) {
            _result = new ErrorReport();
            _result.setErrUid(_cursor.getLong(_cursorIndexOfErrUid));
            _result.setErrPcsn(_cursor.getLong(_cursorIndexOfErrPcsn));
            _result.setErrLcsn(_cursor.getLong(_cursorIndexOfErrLcsn));
            // errLcb, severity, versionCode and errorCode are read with getInt; the other numeric
            // columns use getLong.
            _result.setErrLcb(_cursor.getInt(_cursorIndexOfErrLcb));
            _result.setErrLct(_cursor.getLong(_cursorIndexOfErrLct));
            _result.setSeverity(_cursor.getInt(_cursorIndexOfSeverity));
            _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
            final String _tmpPresenterUri;
            // A NULL text column is stored as null on the object instead of being read with
            // getString.
            if (_cursor.isNull(_cursorIndexOfPresenterUri)) {
              _tmpPresenterUri = null;
            } else {
              _tmpPresenterUri = _cursor.getString(_cursorIndexOfPresenterUri);
            }
            _result.setPresenterUri(_tmpPresenterUri);
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            _result.setAppVersion(_tmpAppVersion);
            _result.setVersionCode(_cursor.getInt(_cursorIndexOfVersionCode));
            _result.setErrorCode(_cursor.getInt(_cursorIndexOfErrorCode));
            final String _tmpOperatingSys;
            if (_cursor.isNull(_cursorIndexOfOperatingSys)) {
              _tmpOperatingSys = null;
            } else {
              _tmpOperatingSys = _cursor.getString(_cursorIndexOfOperatingSys);
            }
            _result.setOperatingSys(_tmpOperatingSys);
            final String _tmpOsVersion;
            if (_cursor.isNull(_cursorIndexOfOsVersion)) {
              _tmpOsVersion = null;
            } else {
              _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
            }
            _result.setOsVersion(_tmpOsVersion);
            final String _tmpStackTrace;
            if (_cursor.isNull(_cursorIndexOfStackTrace)) {
              _tmpStackTrace = null;
            } else {
              _tmpStackTrace = _cursor.getString(_cursorIndexOfStackTrace);
            }
            _result.setStackTrace(_tmpStackTrace);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _result.setMessage(_tmpMessage);
          } else {
            // No matching row makes the call resolve to null rather than throw.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final ErrorReport errorReport, final Continuation<? super Long> $completion) {
    // true tells CoroutinesRoom this is write work to run in a transaction context, on top of the
    // explicit begin/end below.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The result is whatever the adapter returns for the inserted row. __db.setTransactionSuccessful() is reached
          // only if the insert does not throw.
          final long _result = __insertionAdapterOfErrorReport.insertAndReturnId(errorReport);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction commits only if setTransactionSuccessful was reached; otherwise the
          // insert is rolled back and the exception surfaces to the caller.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object replicate(final Continuation<? super Unit> $completion) {
    // Takes no arguments: which rows are queued depends only on current ChangeLog, UserSession,
    // SyncNode and ErrorReportReplicate contents.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before the try, so the finally block can always hand it back to
        // __replicateStatement after __db.endTransaction().
        final SupportSQLiteStatement _stmt = __replicateStatement.acquire();
        __db.beginTransaction();
        try {
          // The REPLACE INTO may write any number of rows, including none; the id executeInsert
          // returns is not used and the call resolves to Unit.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __replicateStatement.release(_stmt);
        }
      }
    }, $completion);
  }
}
