package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.ContentJob;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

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
 * Reads and writes ContentJob rows, and answers whether a job may download under the current
 * ConnectivityStatus.
 */
@SuppressWarnings("unchecked")
public final class ContentJobDao_Impl extends ContentJobDao {
  private final RoomDatabase __db;

  private final h_2<ContentJob> __insertionAdapterOfContentJob;

  private final n_2 __preparedStmtOfUpdateToUriStatement;

  private final n_2 __preparedStmtOfUpdateMeteredStatement;

  public ContentJobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentJob = new h_2<ContentJob>(__db) {
      @Override
      public String d() {
        // A cjUid of 0 is turned into NULL by nullif, so 0 is never stored as a literal key.
        return "INSERT OR ABORT INTO `ContentJob` (`cjUid`,`toUri`,`cjProgress`,`cjTotal`,`cjNotificationTitle`,`cjIsMeteredAllowed`,`params`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void g(b1.n_2 stmt, ContentJob value) {
        stmt.P(1, value.getCjUid());
        if (value.getToUri() == null) {
          stmt.q0(2);
        } else {
          stmt.t(2, value.getToUri());
        }
        stmt.P(3, value.getCjProgress());
        stmt.P(4, value.getCjTotal());
        if (value.getCjNotificationTitle() == null) {
          stmt.q0(5);
        } else {
          stmt.t(5, value.getCjNotificationTitle());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0, and readers below treat any non-zero value as true.
        _tmp = value.getCjIsMeteredAllowed() ? 1 : 0;
        stmt.P(6, _tmp);
        if (value.getParams() == null) {
          stmt.q0(7);
        } else {
          stmt.t(7, value.getParams());
        }
      }
    };
    this.__preparedStmtOfUpdateToUriStatement = new n_2(__db) {
      @Override
      public String d() {
        String _query = "\n"
                + "        UPDATE ContentJob\n"
                + "           SET toUri = ?\n"
                + "         WHERE cjUid = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMeteredStatement = new n_2(__db) {
      @Override
      public String d() {
        String _query = "\n"
                + "        UPDATE ContentJob \n"
                + "           SET cjIsMeteredAllowed = ?\n"
                + "         WHERE cjUid IN (SELECT cjiJobUid \n"
                + "                           FROM ContentJobItem\n"
                + "                          WHERE cjiContentEntryUid = ?\n"
                + "                             OR cjiParentContentEntryUid = ?)\n"
                + "    ";
        return _query;
      }
    };
  }

  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  @Override
  public ContentJob findByUid(final long contentJobUid) {
    final String _sql = "\n"
            + "        SELECT ContentJob.*\n"
            + "          FROM ContentJob\n"
            + "         WHERE cjUid = ? \n"
            + "    ";
    final m_2 _statement = m_2.i(_sql, 1);
    int _argIndex = 1;
    _statement.P(_argIndex, contentJobUid);
    __db.h();
    final Cursor _cursor = c_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCjUid = b_2.e(_cursor, "cjUid");
      final int _cursorIndexOfToUri = b_2.e(_cursor, "toUri");
      final int _cursorIndexOfCjProgress = b_2.e(_cursor, "cjProgress");
      final int _cursorIndexOfCjTotal = b_2.e(_cursor, "cjTotal");
      final int _cursorIndexOfCjNotificationTitle = b_2.e(_cursor, "cjNotificationTitle");
      final int _cursorIndexOfCjIsMeteredAllowed = b_2.e(_cursor, "cjIsMeteredAllowed");
      final int _cursorIndexOfParams = b_2.e(_cursor, "params");
      final ContentJob _result;
      // Only the first row is used, and a missing job yields null rather than an exception.
      if(_cursor.moveToFirst()) {
        final long _tmpCjUid;
        _tmpCjUid = _cursor.getLong(_cursorIndexOfCjUid);
        final String _tmpToUri;
        if (_cursor.isNull(_cursorIndexOfToUri)) {
          _tmpToUri = null;
        } else {
          _tmpToUri = _cursor.getString(_cursorIndexOfToUri);
        }
        final long _tmpCjProgress;
        _tmpCjProgress = _cursor.getLong(_cursorIndexOfCjProgress);
        final long _tmpCjTotal;
        _tmpCjTotal = _cursor.getLong(_cursorIndexOfCjTotal);
        final String _tmpCjNotificationTitle;
        if (_cursor.isNull(_cursorIndexOfCjNotificationTitle)) {
          _tmpCjNotificationTitle = null;
        } else {
          _tmpCjNotificationTitle = _cursor.getString(_cursorIndexOfCjNotificationTitle);
        }
        final boolean _tmpCjIsMeteredAllowed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCjIsMeteredAllowed);
        _tmpCjIsMeteredAllowed = _tmp != 0;
        final String _tmpParams;
        if (_cursor.isNull(_cursorIndexOfParams)) {
          _tmpParams = null;
        } else {
          _tmpParams = _cursor.getString(_cursorIndexOfParams);
        }
        // Constructor argument order must follow the ContentJob constructor parameters, not the
        // column order in the cursor.
        _result = new ContentJob(_tmpCjUid,_tmpToUri,_tmpCjProgress,_tmpCjTotal,_tmpCjNotificationTitle,_tmpCjIsMeteredAllowed,_tmpParams);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.r();
    }
  }

  @Override
  public Object findByUidAsync(final long contentJobUid,
      Continuation<? super ContentJob> _continuation) {
    final String _sql = "\n"
            + "        SELECT ContentJob.*\n"
            + "          FROM ContentJob\n"
            + "         WHERE cjUid = ? \n"
            + "    ";
    final m_2 _statement = m_2.i(_sql, 1);
    int _argIndex = 1;
    _statement.P(_argIndex, contentJobUid);
    // Unlike findByUid, this reads off the calling thread and is given a cancellation signal.
    final CancellationSignal _cancellationSignal = c_2.a();
    return f_2.a(__db, false, _cancellationSignal, new Callable<ContentJob>() {
      @Override
      public ContentJob call() throws Exception {
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCjUid = b_2.e(_cursor, "cjUid");
          final int _cursorIndexOfToUri = b_2.e(_cursor, "toUri");
          final int _cursorIndexOfCjProgress = b_2.e(_cursor, "cjProgress");
          final int _cursorIndexOfCjTotal = b_2.e(_cursor, "cjTotal");
          final int _cursorIndexOfCjNotificationTitle = b_2.e(_cursor, "cjNotificationTitle");
          final int _cursorIndexOfCjIsMeteredAllowed = b_2.e(_cursor, "cjIsMeteredAllowed");
          final int _cursorIndexOfParams = b_2.e(_cursor, "params");
          final ContentJob _result;
          if(_cursor.moveToFirst()) {
            final long _tmpCjUid;
            _tmpCjUid = _cursor.getLong(_cursorIndexOfCjUid);
            final String _tmpToUri;
            if (_cursor.isNull(_cursorIndexOfToUri)) {
              _tmpToUri = null;
            } else {
              _tmpToUri = _cursor.getString(_cursorIndexOfToUri);
            }
            final long _tmpCjProgress;
            _tmpCjProgress = _cursor.getLong(_cursorIndexOfCjProgress);
            final long _tmpCjTotal;
            _tmpCjTotal = _cursor.getLong(_cursorIndexOfCjTotal);
            final String _tmpCjNotificationTitle;
            if (_cursor.isNull(_cursorIndexOfCjNotificationTitle)) {
              _tmpCjNotificationTitle = null;
            } else {
              _tmpCjNotificationTitle = _cursor.getString(_cursorIndexOfCjNotificationTitle);
            }
            final boolean _tmpCjIsMeteredAllowed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCjIsMeteredAllowed);
            _tmpCjIsMeteredAllowed = _tmp != 0;
            final String _tmpParams;
            if (_cursor.isNull(_cursorIndexOfParams)) {
              _tmpParams = null;
            } else {
              _tmpParams = _cursor.getString(_cursorIndexOfParams);
            }
            _result = new ContentJob(_tmpCjUid,_tmpToUri,_tmpCjProgress,_tmpCjTotal,_tmpCjNotificationTitle,_tmpCjIsMeteredAllowed,_tmpParams);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.r();
        }
      }
    }, _continuation);
  }

  @Override
  public LiveData<Boolean> isMeteredAllowedLiveData(final long contentJobUid) {
    // COALESCE makes an unknown job read as 0, so a missing job reports false rather than no row.
    final String _sql = "\n"
            + "        SELECT COALESCE((SELECT ContentJob.cjIsMeteredAllowed\n"
            + "          FROM ContentJob\n"
            + "         WHERE cjUid = ?\n"
            + "         LIMIT 1), 0)\n"
            + "    ";
    final m_2 _statement = m_2.i(_sql, 1);
    int _argIndex = 1;
    _statement.P(_argIndex, contentJobUid);
    // The statement is not released inside call, because call may run again whenever ContentJob
    // changes. It is released only in finalize, when this callable is discarded.
    return __db.q().e(new String[]{"ContentJob"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.r();
      }
    });
  }

  @Override
  public Object insertAsync(final ContentJob entity,
      Continuation<? super Long> _continuation) {
    return f_2.b(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.i();
        try {
          final Long _result = __insertionAdapterOfContentJob.j(entity);
          __db.J();
          return _result;
        } finally {
          __db.m();
        }
      }
    }, _continuation);
  }

  @Override
  public Object isAllowedToDownloadAsync(final long contentJobUid,
      Continuation<? super Boolean> _continuation) {
    // ConnectivityStatus with no row counts as state 0. The result is 1 only when the job exists
    // and either state is 4, or state is 3 and cjIsMeteredAllowed is set. For example, metered
    // false with state 3 gives 0, metered true with state 3 gives 1, state 4 gives 1 regardless of
    // the flag, and an unknown job gives 0.
    final String _sql = "\n"
            + "          WITH ConnectivityStateCte(state) AS \n"
            + "             (SELECT COALESCE(\n"
            + "                     (SELECT connectivityState \n"
            + "                        FROM ConnectivityStatus \n"
            + "                       LIMIT 1), 0))\n"
            + "   \n"
            + "           SELECT COALESCE((\n"
            + "                  SELECT 1 \n"
            + "                    FROM ContentJob \n"
            + "                   WHERE cjUid = ?\n"
            + "                    AND ((cjIsMeteredAllowed \n"
            + "                         AND (SELECT state FROM ConnectivityStateCte) = 3)\n"
            + "\t\t\t             OR (SELECT state FROM ConnectivityStateCte) = 4)\n"
            + "                  ) ,0)\n"
            + "    ";
    final m_2 _statement = m_2.i(_sql, 1);
    int _argIndex = 1;
    _statement.P(_argIndex, contentJobUid);
    final CancellationSignal _cancellationSignal = c_2.a();
    return f_2.a(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.r();
        }
      }
    }, _continuation);
  }

  /**
   * contentJobUid is not compared with cjUid. It is matched against cjiContentEntryUid and
   * cjiParentContentEntryUid, so every job with an item on that entry, or under it as parent, is
   * updated.
   */
  @Override
  public Object updateMeteredAsync(final long contentJobUid, final boolean metered,
      Continuation<? super Unit> _continuation) {
    return f_2.b(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final b1.n_2 _stmt = __preparedStmtOfUpdateMeteredStatement.a();
        int _argIndex = 1;
        final int _tmp;
        // Written as 1 or 0, the same encoding the insert adapter uses for this column.
        _tmp = metered ? 1 : 0;
        _stmt.P(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.P(_argIndex, contentJobUid);
        _argIndex = 3;
        // Parameters 2 and 3 both carry the same value for the two sides of the OR.
        _stmt.P(_argIndex, contentJobUid);
        __db.i();
        try {
          _stmt.w();
          __db.J();
          return Unit.INSTANCE;
        } finally {
          __db.m();
          __preparedStmtOfUpdateMeteredStatement.f(_stmt);
        }
      }
    }, _continuation);
  }
}
