package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.ErrorReport;

import db.k0_2;

import hb.d_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import w0.f_2;
import w0.h_2;
import w0.m_2;
import w0.n_2;

import z0.b_2;
import z0.c_2;

/**
 * Room-style DAO for ErrorReport: insert, lookup by errUid, and queuing reports into
 * ErrorReportReplicate.
 */
public final class ErrorReportDao_Impl extends ErrorReportDao {
  private final RoomDatabase __db;

  private final h_2<ErrorReport> __insertionAdapterOfErrorReport;

  private final n_2 __replicateStatement;

  public ErrorReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfErrorReport = new h_2<ErrorReport>(__db) {
      @Override
      public String d() {
        // OR ABORT makes a duplicate key fail the insert instead of overwriting the stored report.
        // nullif(?, 0) binds NULL for an errUid of 0.
        return "INSERT OR ABORT INTO `ErrorReport` (`errUid`,`errPcsn`,`errLcsn`,`errLcb`,`errLct`,`severity`,`timestamp`,`presenterUri`,`appVersion`,`versionCode`,`errorCode`,`operatingSys`,`osVersion`,`stackTrace`,`message`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(b1.n_2 stmt, ErrorReport value) {
        stmt.P(1, value.getErrUid());
        stmt.P(2, value.getErrPcsn());
        stmt.P(3, value.getErrLcsn());
        stmt.P(4, value.getErrLcb());
        stmt.P(5, value.getErrLct());
        stmt.P(6, value.getSeverity());
        stmt.P(7, value.getTimestamp());
        // Nullable text columns (8, 9, 12 to 15) are bound as SQL NULL when the getter returns
        // null, rather than passing null as text.
        if (value.getPresenterUri() == null) {
          stmt.q0(8);
        } else {
          stmt.t(8, value.getPresenterUri());
        }
        if (value.getAppVersion() == null) {
          stmt.q0(9);
        } else {
          stmt.t(9, value.getAppVersion());
        }
        stmt.P(10, value.getVersionCode());
        stmt.P(11, value.getErrorCode());
        if (value.getOperatingSys() == null) {
          stmt.q0(12);
        } else {
          stmt.t(12, value.getOperatingSys());
        }
        if (value.getOsVersion() == null) {
          stmt.q0(13);
        } else {
          stmt.t(13, value.getOsVersion());
        }
        if (value.getStackTrace() == null) {
          stmt.q0(14);
        } else {
          stmt.t(14, value.getStackTrace());
        }
        if (value.getMessage() == null) {
          stmt.q0(15);
        } else {
          stmt.t(15, value.getMessage());
        }
      }
    };
    this.__replicateStatement = new n_2(__db) {
      @Override
      public String d() {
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object findByUid(final long uid, final d_2<? super ErrorReport> $completion) {
    final String _sql = "\n"
            + "        SELECT ErrorReport.* \n"
            + "          FROM ErrorReport\n"
            + "         WHERE errUid = ?\n"
            + "    ";
    final m_2 _statement = m_2.i(_sql, 1);
    int _argIndex = 1;
    _statement.P(_argIndex, uid);
    final CancellationSignal _cancellationSignal = c_2.a();
    return f_2.a(__db, false, _cancellationSignal, new Callable<ErrorReport>() {
      @Override
      public ErrorReport call() throws Exception {
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row is read, so the reads
          // below do not depend on the order of ErrorReport.* columns.
          final int _cursorIndexOfErrUid = b_2.e(_cursor, "errUid");
          final int _cursorIndexOfErrPcsn = b_2.e(_cursor, "errPcsn");
          final int _cursorIndexOfErrLcsn = b_2.e(_cursor, "errLcsn");
          final int _cursorIndexOfErrLcb = b_2.e(_cursor, "errLcb");
          final int _cursorIndexOfErrLct = b_2.e(_cursor, "errLct");
          final int _cursorIndexOfSeverity = b_2.e(_cursor, "severity");
          final int _cursorIndexOfTimestamp = b_2.e(_cursor, "timestamp");
          final int _cursorIndexOfPresenterUri = b_2.e(_cursor, "presenterUri");
          final int _cursorIndexOfAppVersion = b_2.e(_cursor, "appVersion");
          final int _cursorIndexOfVersionCode = b_2.e(_cursor, "versionCode");
          final int _cursorIndexOfErrorCode = b_2.e(_cursor, "errorCode");
          final int _cursorIndexOfOperatingSys = b_2.e(_cursor, "operatingSys");
          final int _cursorIndexOfOsVersion = b_2.e(_cursor, "osVersion");
          final int _cursorIndexOfStackTrace = b_2.e(_cursor, "stackTrace");
          final int _cursorIndexOfMessage = b_2.e(_cursor, "message");
          final ErrorReport _result;
          // Only the first row is read; errUid is expected to match at most one report. With no
          // match the result is null.
          if (_cursor.moveToFirst()) {
            _result = new ErrorReport();
            _result.setErrUid(_cursor.getLong(_cursorIndexOfErrUid));
            _result.setErrPcsn(_cursor.getLong(_cursorIndexOfErrPcsn));
            _result.setErrLcsn(_cursor.getLong(_cursorIndexOfErrLcsn));
            _result.setErrLcb(_cursor.getInt(_cursorIndexOfErrLcb));
            _result.setErrLct(_cursor.getLong(_cursorIndexOfErrLct));
            _result.setSeverity(_cursor.getInt(_cursorIndexOfSeverity));
            _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
            final String _tmpPresenterUri;
            // SQL NULL is kept as a Java null instead of being read as text.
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
            _result = null;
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
  public Object insert(final ErrorReport errorReport, final d_2<? super Long> $completion) {
    return f_2.b(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.i();
        try {
          // The result is whatever the adapter returns for the inserted row. __db.J() is reached
          // only if the insert does not throw.
          final long _result = __insertionAdapterOfErrorReport.j(errorReport);
          __db.J();
          return _result;
        } finally {
          // Runs on every path, including when the insert throws.
          __db.m();
        }
      }
    }, $completion);
  }

  @Override
  public Object replicate(final d_2<? super k0_2> $completion) {
    return f_2.b(__db, true, new Callable<k0_2>() {
      @Override
      public k0_2 call() throws Exception {
        // The statement is taken before the try, so the finally block can always hand it back to
        // __replicateStatement after __db.m().
        final b1.n_2 _stmt = __replicateStatement.a();
        __db.i();
        try {
          _stmt.I0();
          __db.J();
          return k0_2.a;
        } finally {
          __db.m();
          __replicateStatement.f(_stmt);
        }
      }
    }, $completion);
  }
}
