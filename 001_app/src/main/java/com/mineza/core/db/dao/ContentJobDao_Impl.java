/*
 * Reads and writes ContentJob rows through Room, using one insert adapter, two reusable UPDATE
 * statements and several queries that are blocking, suspending or observable. findByUid and
 * findByUidAsync map one row into a ContentJob through its constructor and return null when
 * nothing matches. isMeteredAllowedLiveData and isAllowedToDownloadAsync each reduce a query to a
 * Boolean and both read cjIsMeteredAllowed, the flag that updateMeteredAsync writes. The download
 * check also reads the first ConnectivityStatus row, so its answer depends on both tables.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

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

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings("unchecked")
public final class ContentJobDao_Impl extends ContentJobDao {
  /**
   * Database that all statements and queries use and whose transactions the write methods open.
   */
  private final RoomDatabase __db;

  /**
   * Builds the INSERT used by insertAsync.
   */
  private final EntityInsertionAdapter<ContentJob> __insertionAdapterOfContentJob;

  /**
   * Reusable UPDATE that sets toUri on the job whose cjUid matches.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateToUriStatement;

  /**
   * Reusable UPDATE that sets cjIsMeteredAllowed on jobs found through their ContentJobItem rows;
   * used by updateMeteredAsync.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMeteredStatement;

  public ContentJobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentJob = new EntityInsertionAdapter<ContentJob>(__db) {
      @Override
      public String createQuery() {
        // As with other Room inserts here, nullif(?, 0) stores NULL instead of a cjUid of 0, while
        // a nonzero cjUid is inserted as given and aborts on a conflict.
        return "INSERT OR ABORT INTO `ContentJob` (`cjUid`,`toUri`,`cjProgress`,`cjTotal`,`cjNotificationTitle`,`cjIsMeteredAllowed`,`params`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentJob value) {
        stmt.bindLong(1, value.getCjUid());
        if (value.getToUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToUri());
        }
        stmt.bindLong(3, value.getCjProgress());
        stmt.bindLong(4, value.getCjTotal());
        if (value.getCjNotificationTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCjNotificationTitle());
        }
        final int _tmp;
        // Stored as 1 or 0, which matches the `!= 0` test used when reading the column back.
        _tmp = value.getCjIsMeteredAllowed() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getParams() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParams());
        }
      }
    };
    this.__preparedStmtOfUpdateToUriStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "\n"
                + "        UPDATE ContentJob\n"
                + "           SET toUri = ?\n"
                + "         WHERE cjUid = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMeteredStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes every job that has at least one ContentJobItem whose own or parent content entry
        // equals the bound uid. For example, jobs 3 and 7 that both hold items under parent entry
        // 50 are both updated for uid 50, and jobs without such an item are left unchanged.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Blocking lookup by cjUid that returns null when no job has that uid.
   */
  @Override
  public ContentJob findByUid(final long contentJobUid) {
    final String _sql = "\n"
            + "        SELECT ContentJob.*\n"
            + "          FROM ContentJob\n"
            + "         WHERE cjUid = ? \n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentJobUid);
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the statement released in finally, after the row has been copied
    // into a ContentJob.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCjUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cjUid");
      final int _cursorIndexOfToUri = CursorUtil.getColumnIndexOrThrow(_cursor, "toUri");
      final int _cursorIndexOfCjProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "cjProgress");
      final int _cursorIndexOfCjTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cjTotal");
      final int _cursorIndexOfCjNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cjNotificationTitle");
      final int _cursorIndexOfCjIsMeteredAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "cjIsMeteredAllowed");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final ContentJob _result;
      // Only the first row is read; an empty result yields null instead of an exception.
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
        // Arguments go in ContentJob's constructor order, so a column change means updating this
        // call and the column indexes above together.
        _result = new ContentJob(_tmpCjUid,_tmpToUri,_tmpCjProgress,_tmpCjTotal,_tmpCjNotificationTitle,_tmpCjIsMeteredAllowed,_tmpParams);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same query and mapping as findByUid, but run by CoroutinesRoom away from the caller's thread;
   * the cancellation signal lets a cancelled coroutine stop the running query.
   */
  @Override
  public Object findByUidAsync(final long contentJobUid,
      Continuation<? super ContentJob> _continuation) {
    final String _sql = "\n"
            + "        SELECT ContentJob.*\n"
            + "          FROM ContentJob\n"
            + "         WHERE cjUid = ? \n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentJobUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentJob>() {
      @Override
      public ContentJob call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCjUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cjUid");
          final int _cursorIndexOfToUri = CursorUtil.getColumnIndexOrThrow(_cursor, "toUri");
          final int _cursorIndexOfCjProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "cjProgress");
          final int _cursorIndexOfCjTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cjTotal");
          final int _cursorIndexOfCjNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cjNotificationTitle");
          final int _cursorIndexOfCjIsMeteredAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "cjIsMeteredAllowed");
          final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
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
          // The statement is released after a single use, so each call acquires its own.
          _statement.release();
        }
      }
    }, _continuation);
  }

  /**
   * Emits whether the job may use a metered connection. COALESCE turns a missing job into 0, so an
   * unknown uid gives false rather than an empty result; for example, a job with flag 1 gives
   * true.
   */
  @Override
  public LiveData<Boolean> isMeteredAllowedLiveData(final long contentJobUid) {
    final String _sql = "\n"
            + "        SELECT COALESCE((SELECT ContentJob.cjIsMeteredAllowed\n"
            + "          FROM ContentJob\n"
            + "         WHERE cjUid = ?\n"
            + "         LIMIT 1), 0)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentJobUid);
    // Only ContentJob is observed; each write to that table reruns call and emits the fresh value
    // to active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ContentJob"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

      // The statement is kept for every rerun of the query and released only when this callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Inserts inside a transaction and resumes with the new rowid; a conflict throws before
   * setTransactionSuccessful, so the transaction rolls back.
   */
  @Override
  public Object insertAsync(final ContentJob entity,
      Continuation<? super Long> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfContentJob.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, _continuation);
  }

  /**
   * True when the job exists and either the connectivity state is 4, or the state is 3 and
   * cjIsMeteredAllowed is set. The state comes from the first ConnectivityStatus row and is 0 when
   * that table is empty, which makes the result false. For example, state 3 with flag 0 gives
   * false, state 4 with flag 0 gives true, and an unknown cjUid gives false in every state.
   */
  @Override
  public Object isAllowedToDownloadAsync(final long contentJobUid,
      Continuation<? super Boolean> _continuation) {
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentJobUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // The outer COALESCE always yields one row, and the false branch only covers a cursor
          // with no rows.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, _continuation);
  }

  /**
   * Binds the flag as 1 or 0 first, then the same uid into both ContentJobItem placeholders,
   * matching the statement's order.
   */
  @Override
  public Object updateMeteredAsync(final long contentJobUid, final boolean metered,
      Continuation<? super Unit> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMeteredStatement.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = metered ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contentJobUid);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, contentJobUid);
        __db.beginTransaction();
        try {
          // The affected-row count is ignored, so an update that matches no job still completes
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMeteredStatement.release(_stmt);
        }
      }
    }, _continuation);
  }
}
